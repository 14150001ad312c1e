package com.jd.vallario.ui.storelocator.map;

/**
 * inject() of Hilt_HuaweiMapsFragment casts its component to this to inject HuaweiMapsFragment.
 */
public interface HuaweiMapsFragment_GeneratedInjector {
  void injectHuaweiMapsFragment(HuaweiMapsFragment huaweiMapsFragment);
}
