package com.jd.vallario.ui.giftcards.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the key module and casts the result of Preconditions.checkNotNullFromProvides back to String.
 */
public abstract class GiftCardCustomisationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftCardCustomisationViewModel_HiltModules$KeyModule.provide());
  }
}
