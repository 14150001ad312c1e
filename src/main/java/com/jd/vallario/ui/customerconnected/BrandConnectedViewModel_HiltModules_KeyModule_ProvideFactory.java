package com.jd.vallario.ui.customerconnected;

import to.c_2;
import to.f_2;

public abstract class BrandConnectedViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  public static String provide() {
    // Delegates to the key module and casts the result to String.
    return (String) f_2.d(BrandConnectedViewModel_HiltModules$KeyModule.provide());
  }
}
