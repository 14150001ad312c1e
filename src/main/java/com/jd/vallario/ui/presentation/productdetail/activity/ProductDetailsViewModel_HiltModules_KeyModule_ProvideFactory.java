/*
 * Exposes the key module's ViewModel name through a static provide that fails fast via
 * Preconditions.checkNotNullFromProvides if the module ever returns null.
 */
package com.jd.vallario.ui.presentation.productdetail.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductDetailsViewModel_HiltModules$KeyModule.provide());
  }
}
