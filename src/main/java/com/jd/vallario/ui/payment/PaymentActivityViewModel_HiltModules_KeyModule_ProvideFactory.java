package com.jd.vallario.ui.payment;

import to.c_2;
import to.f_2;

/**
 * Exposes the PaymentActivityViewModel key string as a binding, taken straight from the
 * KeyModule's provide().
 */
public abstract class PaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements c_2<String> {
  public static String provide() {
    return f_2.d(PaymentActivityViewModel_HiltModules$KeyModule.provide());
  }
}
