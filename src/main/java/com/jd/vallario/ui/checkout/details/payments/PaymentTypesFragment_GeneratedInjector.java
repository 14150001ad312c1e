package com.jd.vallario.ui.checkout.details.payments;

/**
 * The fragment's component is cast to this in Hilt_PaymentTypesFragment.inject().
 */
public interface PaymentTypesFragment_GeneratedInjector {
  void injectPaymentTypesFragment(PaymentTypesFragment paymentTypesFragment);
}
