/*
 * Returns the KeyModule's key string after a null check, which fails if that provider ever yields
 * null.
 */
package com.jd.vallario.ui.orderconfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderConfirmationViewModel_HiltModules$KeyModule.provide());
  }
}
