/*
 * Returns the key module's string through checkNotNull, which throws NullPointerException if that
 * string is null.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KlarnaInstoreActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNull(KlarnaInstoreActivityViewModel_HiltModules$KeyModule.provide());
  }
}
