/*
 * provide() returns the key module's class-name string, passing it through
 * checkNotNullFromProvides, which throws instead of handing out null.
 */
package com.jd.vallario.ui.account.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CustomerAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerAccountViewModel_HiltModules$KeyModule.provide());
  }
}
