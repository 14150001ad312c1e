/*
 * Static access to the home ViewModel key. checkNotNullFromProvides throws on a null result, so
 * callers never get a null key.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JDXUnlimitedHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JDXUnlimitedHomeViewModel_HiltModules$KeyModule.provide());
  }
}
