package com.jd.vallario.ui.account.customer.klarnainstore.welcome;

import hp.c_2;
import hp.f_2;

public abstract class KlarnaInstoreWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  public static String provide() {
    // Passes the key module string through f_2.d and casts it back.
    return (String) f_2.d(KlarnaInstoreWelcomeViewModel_HiltModules$KeyModule.provide());
  }
}
