package com.jd.vallario.ui.checkout.payment;

import to.c_2;
import to.f_2;

public abstract class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  public static String provide() {
    // Delegates to the key module and casts the result to String.
    return (String) f_2.d(PaymentDetailsViewModel_HiltModules$KeyModule.provide());
  }
}
