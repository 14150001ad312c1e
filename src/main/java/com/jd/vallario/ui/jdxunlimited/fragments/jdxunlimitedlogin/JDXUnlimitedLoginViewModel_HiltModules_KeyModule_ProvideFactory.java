/*
 * Hands out the login view model's key string, passed through checkNotNullFromProvides so that a
 * null key fails at once with an exception.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JDXUnlimitedLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JDXUnlimitedLoginViewModel_HiltModules$KeyModule.provide());
  }
}
