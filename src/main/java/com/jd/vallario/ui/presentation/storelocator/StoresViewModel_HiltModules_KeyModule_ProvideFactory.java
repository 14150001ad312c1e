/*
 * Returns the StoresViewModel key string after checkNotNullFromProvides confirms it is non-null.
 */
package com.jd.vallario.ui.presentation.storelocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static String provide() {
      return Preconditions.checkNotNullFromProvides(StoresViewModel_HiltModules$KeyModule.provide());
   }
}
