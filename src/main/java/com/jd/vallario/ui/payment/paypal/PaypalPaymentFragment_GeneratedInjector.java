/*
 * Interface through which a Hilt component performs field injection on a PaypalPaymentFragment.
 */
package com.jd.vallario.ui.payment.paypal;

public interface PaypalPaymentFragment_GeneratedInjector {
  void injectPaypalPaymentFragment(PaypalPaymentFragment paypalPaymentFragment);
}
