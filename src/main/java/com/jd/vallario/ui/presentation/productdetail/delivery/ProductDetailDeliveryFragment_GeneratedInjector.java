package com.jd.vallario.ui.presentation.productdetail.delivery;

/**
 * Declares the one method a fragment component must offer to fill ProductDetailDeliveryFragment's
 * injected members.
 */
public interface ProductDetailDeliveryFragment_GeneratedInjector {
  void injectProductDetailDeliveryFragment(ProductDetailDeliveryFragment productDetailDeliveryFragment);
}
