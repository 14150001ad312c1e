/*
 * Returns the KeyModule's key string passed through checkNotNullFromProvides, which a constant
 * literal always passes.
 */
package com.jd.vallario.ui.productListing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductListViewModel_HiltModules$KeyModule.provide());
  }
}
