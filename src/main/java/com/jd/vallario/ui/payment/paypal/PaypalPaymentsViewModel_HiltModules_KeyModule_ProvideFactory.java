/*
 * Supplies the PaypalPaymentsViewModel key string, passing it through Dagger's Preconditions so
 * that a null from the key module throws instead of being returned.
 */
package com.jd.vallario.ui.payment.paypal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaypalPaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaypalPaymentsViewModel_HiltModules$KeyModule.provide());
  }
}
