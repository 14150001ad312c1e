/*
 * Supplies the payment activity view model's string key, passing it through Dagger's Preconditions
 * so that a null value throws instead of being returned.
 */
package com.jd.vallario.ui.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentActivityViewModel_HiltModules$KeyModule.provide());
  }
}
