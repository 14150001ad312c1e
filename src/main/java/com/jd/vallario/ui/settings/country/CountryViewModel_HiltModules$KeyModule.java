/*
 * Returns CountryViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.settings.country;

public abstract class CountryViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.settings.country.CountryViewModel";
  }
}
