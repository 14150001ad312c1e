/*
 * Interface through which a Hilt component performs field injection on a PaymentFragment.
 */
package com.jd.vallario.ui.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
