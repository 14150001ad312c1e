package com.jd.vallario.ui.storelocator.storedetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    // Hands back the key module's class-name string; Preconditions throws if that provide call
    // ever returns null.
    return Preconditions.checkNotNullFromProvides(StoreDetailsViewModel_HiltModules$KeyModule.provide());
  }
}
