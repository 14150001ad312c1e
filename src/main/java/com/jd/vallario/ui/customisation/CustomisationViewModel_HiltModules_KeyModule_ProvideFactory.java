/*
 * Returns that KeyModule string through checkNotNullFromProvides, which throws if a provides
 * method yields null.
 */
package com.jd.vallario.ui.customisation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CustomisationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomisationViewModel_HiltModules$KeyModule.provide());
  }
}
