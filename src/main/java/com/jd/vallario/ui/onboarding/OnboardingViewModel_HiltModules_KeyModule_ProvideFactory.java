package com.jd.vallario.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    // Passes the same key string as KeyModule.provide() through Preconditions.checkNotNullFromProvides before returning
    // it.
    return Preconditions.checkNotNullFromProvides(OnboardingViewModel_HiltModules$KeyModule.provide());
  }
}
