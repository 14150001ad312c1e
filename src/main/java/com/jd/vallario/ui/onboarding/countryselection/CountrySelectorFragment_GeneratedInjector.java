/*
 * Declares the injection method that Hilt_CountrySelectorFragment calls on its component.
 */
package com.jd.vallario.ui.onboarding.countryselection;

public interface CountrySelectorFragment_GeneratedInjector {
  void injectCountrySelectorFragment(CountrySelectorFragment countrySelectorFragment);
}
