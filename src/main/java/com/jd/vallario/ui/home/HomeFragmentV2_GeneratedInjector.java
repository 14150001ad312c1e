/*
 * Declares the one call that injects a HomeFragmentV2; the component is cast to this type.
 */
package com.jd.vallario.ui.home;

public interface HomeFragmentV2_GeneratedInjector {
  void injectHomeFragmentV2(HomeFragmentV2 homeFragmentv2);
}
