/*
 * Contract a component implements to fill in an OnboardingActivity's injected fields.
 */
package com.jd.vallario.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
