package com.jd.vallario.ui.payment.storedcard;

import to.c_2;
import to.f_2;

public abstract class DefaultStoredCardViewModel_HiltModules_KeyModule_ProvideFactory implements c_2<String> {
  /**
   * Exposes the DefaultStoredCardViewModel key string as a binding.
   */
  public static String provide() {
    return f_2.d(DefaultStoredCardViewModel_HiltModules$KeyModule.provide());
  }
}
