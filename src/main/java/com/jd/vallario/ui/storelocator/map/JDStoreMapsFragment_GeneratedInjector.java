package com.jd.vallario.ui.storelocator.map;

/**
 * inject() of Hilt_JDStoreMapsFragment casts its component to this to inject JDStoreMapsFragment.
 */
public interface JDStoreMapsFragment_GeneratedInjector {
  void injectJDStoreMapsFragment(JDStoreMapsFragment jDStoreMapsFragment);
}
