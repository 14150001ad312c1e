package com.jd.vallario.ui.account.createaccount;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Static provider that forwards the CreateAccountViewModel key string and throws if it is null.
 */
public abstract class CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNull(CreateAccountViewModel_HiltModules$KeyModule.provide());
  }
}
