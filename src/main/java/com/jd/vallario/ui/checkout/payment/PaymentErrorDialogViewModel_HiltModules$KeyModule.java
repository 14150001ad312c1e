/*
 * Supplies the error dialog view model's fully qualified class name as a constant key.
 */
package com.jd.vallario.ui.checkout.payment;

public abstract class PaymentErrorDialogViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.checkout.payment.PaymentErrorDialogViewModel";
  }
}
