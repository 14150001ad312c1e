/*
 * Returns the MiniBasketViewModel key from the key module. checkNotNullFromProvides throws if it
 * is null, which the constant literal never is.
 */
package com.jd.vallario.ui.presentation.productdetail.miniBasket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MiniBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MiniBasketViewModel_HiltModules$KeyModule.provide());
  }
}
