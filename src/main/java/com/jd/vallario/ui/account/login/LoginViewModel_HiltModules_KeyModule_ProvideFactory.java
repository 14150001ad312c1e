/*
 * Exposes the key module's string as a Factory, passing it through checkNotNullFromProvides so a
 * null result fails at once.
 */
package com.jd.vallario.ui.account.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules$KeyModule.provide());
  }
}
