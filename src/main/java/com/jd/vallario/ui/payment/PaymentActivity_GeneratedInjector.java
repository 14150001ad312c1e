/*
 * Interface through which a Hilt component performs field injection on a PaymentActivity.
 */
package com.jd.vallario.ui.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
