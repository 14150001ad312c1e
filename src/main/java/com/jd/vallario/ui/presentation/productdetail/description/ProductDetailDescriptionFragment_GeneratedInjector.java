package com.jd.vallario.ui.presentation.productdetail.description;

/**
 * Declares the one method a fragment component must offer to fill
 * ProductDetailDescriptionFragment's injected members.
 */
public interface ProductDetailDescriptionFragment_GeneratedInjector {
  void injectProductDetailDescriptionFragment(ProductDetailDescriptionFragment productDetailDescriptionFragment);
}
