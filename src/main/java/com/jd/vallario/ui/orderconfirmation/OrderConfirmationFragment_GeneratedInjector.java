/*
 * Declares the one call the component uses to fill an OrderConfirmationFragment's injected
 * members.
 */
package com.jd.vallario.ui.orderconfirmation;

public interface OrderConfirmationFragment_GeneratedInjector {
  void injectOrderConfirmationFragment(OrderConfirmationFragment orderConfirmationFragment);
}
