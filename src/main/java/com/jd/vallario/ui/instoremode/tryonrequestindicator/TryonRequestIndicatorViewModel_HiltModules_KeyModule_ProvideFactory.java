package com.jd.vallario.ui.instoremode.tryonrequestindicator;

import to.c_2;
import to.f_2;

public abstract class TryonRequestIndicatorViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  /**
   * Passes the key through f_2.d. The cast relies on it returning that String.
   */
  public static String provide() {
    return (String) f_2.d(TryonRequestIndicatorViewModel_HiltModules$KeyModule.provide());
  }
}
