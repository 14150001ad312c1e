/*
 * Supplies CountrySelectorViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.onboarding.countryselection;

public abstract class CountrySelectorViewModel_HiltModules$KeyModule {
  public static String provide() {

    return "com.jd.vallario.ui.onboarding.countryselection.CountrySelectorViewModel";
  }
}
