/*
 * Returns the HomeBluePrintsViewModel key from its key module; checkNotNull turns a null result
 * into an immediate failure.
 */
package com.jd.vallario.ui.home.blueprints;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class HomeBluePrintsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNull(HomeBluePrintsViewModel_HiltModules$KeyModule.provide());
  }
}
