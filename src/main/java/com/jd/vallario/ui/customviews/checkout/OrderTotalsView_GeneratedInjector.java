package com.jd.vallario.ui.customviews.checkout;

/**
 * The component is cast to this to inject a OrderTotalsView.
 */
public interface OrderTotalsView_GeneratedInjector {
  void injectOrderTotalsView(OrderTotalsView orderTotalsView);
}
