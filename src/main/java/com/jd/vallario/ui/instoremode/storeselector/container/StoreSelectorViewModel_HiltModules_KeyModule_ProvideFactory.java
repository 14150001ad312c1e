package com.jd.vallario.ui.instoremode.storeselector.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoreSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Passes the key through Preconditions.checkNotNullFromProvides. The cast relies on it returning that String.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreSelectorViewModel_HiltModules$KeyModule.provide());
  }
}
