/*
 * Supplies the OnboardingViewModel's fully qualified class name as a string key.
 */
package com.jd.vallario.ui.onboarding;

public abstract class OnboardingViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.onboarding.OnboardingViewModel";
  }
}
