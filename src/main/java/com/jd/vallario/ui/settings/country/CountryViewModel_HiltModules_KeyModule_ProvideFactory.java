/*
 * Supplies the CountryViewModel key string, passing it through checkNotNullFromProvides so that a
 * null from provide() fails at once.
 */
package com.jd.vallario.ui.settings.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountryViewModel_HiltModules$KeyModule.provide());
  }
}
