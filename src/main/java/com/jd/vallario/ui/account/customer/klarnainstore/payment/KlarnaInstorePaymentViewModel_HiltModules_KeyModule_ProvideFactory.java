/*
 * Returns the payment view model key through checkNotNull, which throws NullPointerException if
 * that string is null.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KlarnaInstorePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNull(KlarnaInstorePaymentViewModel_HiltModules$KeyModule.provide());
  }
}
