package com.jd.vallario.ui.onboarding;

import to.Factory;
import to.Preconditions;

public abstract class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    // Passes the same key string as KeyModule.provide() through Preconditions.d before returning
    // it.
    return Preconditions.d(OnboardingViewModel_HiltModules$KeyModule.provide());
  }
}
