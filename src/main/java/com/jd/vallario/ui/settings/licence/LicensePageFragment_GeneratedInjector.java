package com.jd.vallario.ui.settings.licence;

/** Implemented by the fragment component: fills the fields of one LicensePageFragment. */
public interface LicensePageFragment_GeneratedInjector {
  void injectLicensePageFragment(LicensePageFragment licensePageFragment);
}
