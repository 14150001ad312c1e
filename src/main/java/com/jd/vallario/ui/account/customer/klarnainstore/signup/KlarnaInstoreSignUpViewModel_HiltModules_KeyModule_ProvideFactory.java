package com.jd.vallario.ui.account.customer.klarnainstore.signup;

import hp.c_2;
import hp.f_2;

public abstract class KlarnaInstoreSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  /**
   * Passes the key module's string through f_2.d and casts it back.
   */
  public static String provide() {
    return (String) f_2.d(KlarnaInstoreSignUpViewModel_HiltModules$KeyModule.provide());
  }
}
