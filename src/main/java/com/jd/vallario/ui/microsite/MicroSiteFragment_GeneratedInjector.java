package com.jd.vallario.ui.microsite;

/**
 * inject() of Hilt_MicroSiteFragment casts its component to this to inject MicroSiteFragment.
 */
public interface MicroSiteFragment_GeneratedInjector {
  void injectMicroSiteFragment(MicroSiteFragment microSiteFragment);
}
