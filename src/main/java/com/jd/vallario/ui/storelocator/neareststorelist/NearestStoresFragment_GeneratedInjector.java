package com.jd.vallario.ui.storelocator.neareststorelist;

/**
 * inject() of Hilt_NearestStoresFragment casts its component to this to inject NearestStoresFragment.
 */
public interface NearestStoresFragment_GeneratedInjector {
  void injectNearestStoresFragment(NearestStoresFragment nearestStoresFragment);
}
