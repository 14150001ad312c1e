package com.jd.vallario.ui.checkout.details.deliveryaddress;

/**
 * The fragment's component is cast to this in Hilt_DeliveryAddressFragment.inject().
 */
public interface DeliveryAddressFragment_GeneratedInjector {
  void injectDeliveryAddressFragment(DeliveryAddressFragment deliveryAddressFragment);
}
