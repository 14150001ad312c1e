package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoreSelectorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Passes the key through Preconditions.checkNotNullFromProvides. The cast relies on it returning that String.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreSelectorListViewModel_HiltModules$KeyModule.provide());
  }
}
