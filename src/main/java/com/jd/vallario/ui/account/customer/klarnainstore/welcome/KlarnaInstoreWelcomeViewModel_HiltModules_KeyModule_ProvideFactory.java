package com.jd.vallario.ui.account.customer.klarnainstore.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KlarnaInstoreWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    // Passes the key module string through Preconditions.checkNotNullFromProvides and casts it back.
    return Preconditions.checkNotNullFromProvides(KlarnaInstoreWelcomeViewModel_HiltModules$KeyModule.provide());
  }
}
