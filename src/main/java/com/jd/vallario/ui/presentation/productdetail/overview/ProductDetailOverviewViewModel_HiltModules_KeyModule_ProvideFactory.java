package com.jd.vallario.ui.presentation.productdetail.overview;

import to.c_2;
import to.f_2;

public abstract class ProductDetailOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  /**
   * This delegates to KeyModule.provide(), keeping the name string in one place.
   */
  public static String provide() {
    return (String) f_2.d(ProductDetailOverviewViewModel_HiltModules$KeyModule.provide());
  }
}
