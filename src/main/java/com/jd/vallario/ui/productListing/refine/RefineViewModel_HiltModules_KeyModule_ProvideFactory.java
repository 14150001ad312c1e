package com.jd.vallario.ui.productListing.refine;

import uv.c_2;
import uv.f_2;

public final class RefineViewModel_HiltModules_KeyModule_ProvideFactory implements c_2<String> {
  /**
   * Delegates to the key module so the key string is defined in one place.
   */
  public static String provide() {
    return f_2.d(RefineViewModel_HiltModules$KeyModule.provide());
  }
}
