/*
 * Supplies the LiveSearchViewModel key string, passing it through checkNotNullFromProvides so that
 * a null from provide() fails at once.
 */
package com.jd.vallario.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LiveSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveSearchViewModel_HiltModules$KeyModule.provide());
  }
}
