package com.jd.vallario.ui.customisation;

/**
 * Hilt_CustomisationFragment.inject() casts the generated component to this type.
 */
public interface CustomisationFragment_GeneratedInjector {
  void injectCustomisationFragment(CustomisationFragment customisationFragment);
}
