package com.jd.vallario.ui.storelocator.storedetails;

/**
 * inject() of Hilt_StoreDetailsActivity casts its component to this to inject StoreDetailsActivity.
 */
public interface StoreDetailsActivity_GeneratedInjector {
  void injectStoreDetailsActivity(StoreDetailsActivity storeDetailsActivity);
}
