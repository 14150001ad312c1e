package com.jd.vallario.ui.storelocator;

/**
 * inject() of Hilt_StoreFinderActivity casts its component to this to inject StoreFinderActivity.
 */
public interface StoreFinderActivity_GeneratedInjector {
  void injectStoreFinderActivity(StoreFinderActivity storeFinderActivity);
}
