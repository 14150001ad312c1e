/*
 * Cast target for the fragment's component in inject(); receives the fragment.
 */
package com.jd.vallario.ui.checkout.payment;

public interface PaymentDetailsFragment_GeneratedInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
