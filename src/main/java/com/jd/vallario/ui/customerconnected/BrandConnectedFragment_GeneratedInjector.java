/*
 * Cast target for the fragment's component in inject(); receives the fragment.
 */
package com.jd.vallario.ui.customerconnected;

public interface BrandConnectedFragment_GeneratedInjector {
  void injectBrandConnectedFragment(BrandConnectedFragment brandConnectedFragment);
}
