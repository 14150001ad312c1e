/*
 * Declares the injection entry point the fragment component implements for
 * ProductDetailOverviewFragment.
 */
package com.jd.vallario.ui.presentation.productdetail.overview;

public interface ProductDetailOverviewFragment_GeneratedInjector {
  void injectProductDetailOverviewFragment(
      ProductDetailOverviewFragment productDetailOverviewFragment);
}
