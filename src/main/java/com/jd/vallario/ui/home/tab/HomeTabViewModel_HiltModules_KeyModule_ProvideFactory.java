/*
 * Returns the key module's class name through checkNotNullFromProvides, which throws if that
 * provider gives null.
 */
package com.jd.vallario.ui.home.tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeTabViewModel_HiltModules$KeyModule.provide());
  }
}
