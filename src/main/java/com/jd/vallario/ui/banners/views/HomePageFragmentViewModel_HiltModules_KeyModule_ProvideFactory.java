/*
 * Wraps the key module's string in checkNotNullFromProvides, so a null from provide() fails here
 * rather than later.
 */
package com.jd.vallario.ui.banners.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomePageFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomePageFragmentViewModel_HiltModules$KeyModule.provide());
  }
}
