/*
 * Hands out the ProductDetailOverviewViewModel key from the key module. checkNotNullFromProvides
 * would throw on null, which this constant string never is.
 */
package com.jd.vallario.ui.presentation.productdetail.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductDetailOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailOverviewViewModel_HiltModules$KeyModule.provide());
  }
}
