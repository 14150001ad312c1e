package com.jd.vallario.ui.checkout.details;

/**
 * The fragment's component is cast to this in Hilt_OrderSummaryFragment.inject().
 */
public interface OrderSummaryFragment_GeneratedInjector {
  void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment);
}
