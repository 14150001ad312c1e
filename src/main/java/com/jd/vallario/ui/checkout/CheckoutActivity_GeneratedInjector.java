package com.jd.vallario.ui.checkout;

/**
 * The activity's component is cast to this in Hilt_CheckoutActivity.inject().
 */
public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
