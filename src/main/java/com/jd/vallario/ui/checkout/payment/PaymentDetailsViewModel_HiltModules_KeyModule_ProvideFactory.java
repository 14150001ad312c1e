/*
 * Static provider for the view model's key; the null check always passes because the delegate
 * returns a string literal.
 */
package com.jd.vallario.ui.checkout.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentDetailsViewModel_HiltModules$KeyModule.provide());
  }
}
