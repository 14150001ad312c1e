/*
 * Declares the one method an activity component must offer to fill ProductDetailActivity's
 * injected members.
 */
package com.jd.vallario.ui.presentation.productdetail.activity;

public interface ProductDetailActivity_GeneratedInjector {
  void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
}
