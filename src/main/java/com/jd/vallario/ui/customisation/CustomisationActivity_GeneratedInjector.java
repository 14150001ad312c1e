package com.jd.vallario.ui.customisation;

/**
 * Hilt_CustomisationActivity.inject() casts the generated component to this type.
 */
public interface CustomisationActivity_GeneratedInjector {
  void injectCustomisationActivity(
      CustomisationActivity customisationActivity);
}
