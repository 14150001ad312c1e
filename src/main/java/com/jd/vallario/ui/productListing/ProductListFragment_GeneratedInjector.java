package com.jd.vallario.ui.productListing;

/**
 * Hilt_ProductListFragment.inject() casts the generated component to this type.
 */
public interface ProductListFragment_GeneratedInjector {
  void injectProductListFragment(ProductListFragment productListFragment);
}
