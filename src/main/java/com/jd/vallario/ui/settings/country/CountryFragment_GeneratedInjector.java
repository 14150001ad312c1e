package com.jd.vallario.ui.settings.country;

/** Implemented by the fragment component: fills the fields of one CountryFragment. */
public interface CountryFragment_GeneratedInjector {
  void injectCountryFragment(CountryFragment countryFragment);
}
