package com.jd.vallario.ui.payment.paypal;

import to.c_2;
import to.f_2;

public abstract class PaypalPaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements c_2<String> {
  /**
   * Exposes the PaypalPaymentsViewModel key string as a binding.
   */
  public static String provide() {
    return f_2.d(PaypalPaymentsViewModel_HiltModules$KeyModule.provide());
  }
}
