/*
 * Exposes the KeyModule's key string, passing it through checkNotNullFromProvides so a null result
 * fails right there instead of propagating.
 */
package com.jd.vallario.ui.onboarding.countryselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CountrySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountrySelectorViewModel_HiltModules$KeyModule.provide());
  }
}
