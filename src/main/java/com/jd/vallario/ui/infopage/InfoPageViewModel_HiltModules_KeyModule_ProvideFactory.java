/*
 * Hands out the KeyModule's class-name string, after Dagger's check that a provider did not return
 * null.
 */
package com.jd.vallario.ui.infopage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InfoPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfoPageViewModel_HiltModules$KeyModule.provide());
  }
}
