package com.jd.vallario.ui.instoremode.tryonrequests;

import to.c_2;
import to.f_2;

public abstract class TryonRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  /**
   * Passes the key through f_2.d. The cast relies on it returning that String.
   */
  public static String provide() {
    return (String) f_2.d(TryonRequestsViewModel_HiltModules$KeyModule.provide());
  }
}
