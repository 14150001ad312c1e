package com.jd.vallario.ui.productListing.refine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RefineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the key module so the key string is defined in one place.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RefineViewModel_HiltModules$KeyModule.provide());
  }
}
