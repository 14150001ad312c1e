package com.jd.vallario.ui.account.customer.klarnainstore.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KlarnaInstoreSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Passes the key module's string through Preconditions.checkNotNullFromProvides and casts it back.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KlarnaInstoreSignUpViewModel_HiltModules$KeyModule.provide());
  }
}
