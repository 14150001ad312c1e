package com.jd.vallario.ui.giftcards.activity;

import to.c_2;
import to.f_2;

/**
 * Delegates to the key module and casts the result of f_2.d back to String.
 */
public abstract class GiftCardCustomisationViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  public static String provide() {
    return (String) f_2.d(GiftCardCustomisationViewModel_HiltModules$KeyModule.provide());
  }
}
