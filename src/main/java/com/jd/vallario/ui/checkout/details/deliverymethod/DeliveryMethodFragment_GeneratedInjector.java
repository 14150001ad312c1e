package com.jd.vallario.ui.checkout.details.deliverymethod;

/**
 * The fragment's component is cast to this in Hilt_DeliveryMethodFragment.inject().
 */
public interface DeliveryMethodFragment_GeneratedInjector {
  void injectDeliveryMethodFragment(DeliveryMethodFragment deliveryMethodFragment);
}
