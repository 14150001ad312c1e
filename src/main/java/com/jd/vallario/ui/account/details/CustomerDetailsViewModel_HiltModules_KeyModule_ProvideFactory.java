/*
 * provide() returns the key module's class-name string through checkNotNullFromProvides, which
 * throws rather than returning a null key.
 */
package com.jd.vallario.ui.account.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CustomerDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModel_HiltModules$KeyModule.provide());
  }
}
