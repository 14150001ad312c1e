/*
 * Declares the method the fragment component implements to inject a ProductDetailReturnsFragment's
 * fields.
 */
package com.jd.vallario.ui.presentation.productdetail.returns;

public interface ProductDetailReturnsFragment_GeneratedInjector {
  void injectProductDetailReturnsFragment(
      ProductDetailReturnsFragment productDetailReturnsFragment);
}
