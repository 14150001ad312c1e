/*
 * Returns the fully qualified PaypalPaymentsViewModel class name as a string key.
 */
package com.jd.vallario.ui.payment.paypal;

public abstract class PaypalPaymentsViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.payment.paypal.PaypalPaymentsViewModel";
  }
}
