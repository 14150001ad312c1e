/*
 * Single method through which the activity component fills a PaymentStatusDialogActivity's fields.
 */
package com.jd.vallario.ui;

public abstract interface PaymentStatusDialogActivity_GeneratedInjector {
  public abstract void injectPaymentStatusDialogActivity(PaymentStatusDialogActivity arg);
}
