/*
 * Passes the error dialog view model's key through a provides-null check, which always passes
 * since the value is a literal.
 */
package com.jd.vallario.ui.checkout.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentErrorDialogViewModel_HiltModules$KeyModule.provide());
  }
}
