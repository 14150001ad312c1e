package com.jd.vallario.ui.instoremode.tryonrequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TryonRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Passes the key through Preconditions.checkNotNullFromProvides. The cast relies on it returning that String.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TryonRequestsViewModel_HiltModules$KeyModule.provide());
  }
}
