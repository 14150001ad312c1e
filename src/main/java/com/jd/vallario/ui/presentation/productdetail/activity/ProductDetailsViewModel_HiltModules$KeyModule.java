/*
 * Returns the fully qualified ProductDetailsViewModel class name as a constant string key, the
 * same on every call.
 */
package com.jd.vallario.ui.presentation.productdetail.activity;

public abstract class ProductDetailsViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel";
  }
}
