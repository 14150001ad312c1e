package com.jd.vallario.ui.checkout.details.store;

/**
 * The fragment's component is cast to this in Hilt_StoreDeliveryFragment.inject().
 */
public interface StoreDeliveryFragment_GeneratedInjector {
  void injectStoreDeliveryFragment(StoreDeliveryFragment storeDeliveryFragment);
}
