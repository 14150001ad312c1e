/*
 * Returns the setup-complete view model key through checkNotNull, which throws
 * NullPointerException if that string is null.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KlarnaInstoreSetupCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNull(KlarnaInstoreSetupCompleteViewModel_HiltModules$KeyModule.provide());
  }
}
