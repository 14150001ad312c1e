/*
 * Returns the HomeViewModel key from its key module, with checkNotNull rejecting a null value.
 */
package com.jd.vallario.ui.home;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNull(HomeViewModel_HiltModules$KeyModule.provide());
  }
}
