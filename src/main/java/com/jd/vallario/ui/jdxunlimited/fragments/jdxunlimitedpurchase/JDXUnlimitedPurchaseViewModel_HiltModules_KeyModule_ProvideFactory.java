package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JDXUnlimitedPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Static entry for the same key; the value passes through Preconditions.d before it is returned.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JDXUnlimitedPurchaseViewModel_HiltModules$KeyModule.provide());
  }
}
