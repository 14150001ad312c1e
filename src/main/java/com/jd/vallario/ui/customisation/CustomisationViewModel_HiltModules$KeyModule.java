/*
 * Returns the fully qualified name of CustomisationViewModel as a constant string.
 */
package com.jd.vallario.ui.customisation;

public abstract class CustomisationViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.customisation.CustomisationViewModel";
  }
}
