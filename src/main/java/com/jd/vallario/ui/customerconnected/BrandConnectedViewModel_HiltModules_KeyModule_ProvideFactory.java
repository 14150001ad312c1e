/*
 * Static provider of that key; the null check on provided values always passes because the source
 * is a string literal.
 */
package com.jd.vallario.ui.customerconnected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrandConnectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrandConnectedViewModel_HiltModules$KeyModule.provide());
  }
}
