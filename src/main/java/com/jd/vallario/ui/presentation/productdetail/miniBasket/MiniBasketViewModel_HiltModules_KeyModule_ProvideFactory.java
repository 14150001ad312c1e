package com.jd.vallario.ui.presentation.productdetail.miniBasket;

import to.c_2;
import to.f_2;

public abstract class MiniBasketViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  /**
   * This delegates to KeyModule.provide(), so the name string is defined in only one place.
   */
  public static String provide() {
    return (String) f_2.d(MiniBasketViewModel_HiltModules$KeyModule.provide());
  }
}
