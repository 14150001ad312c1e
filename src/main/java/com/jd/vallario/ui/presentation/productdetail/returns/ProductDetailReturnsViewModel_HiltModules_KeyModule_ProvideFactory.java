package com.jd.vallario.ui.presentation.productdetail.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductDetailReturnsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the key module so the key string is defined in one place.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailReturnsViewModel_HiltModules$KeyModule.provide());
  }
}
