/*
 * Supplies the fully qualified class name of ProductDetailOverviewViewModel as the string key
 * identifying that view model.
 */
package com.jd.vallario.ui.presentation.productdetail.overview;

public abstract class ProductDetailOverviewViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel";
  }
}
