/*
 * Returns the view model's fully qualified class name as a constant string key.
 */
package com.jd.vallario.ui.checkout.payment;

public abstract class PaymentDetailsViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.checkout.payment.PaymentDetailsViewModel";
  }
}
