package com.jd.vallario.ui.account.createaccount;

import postcode.DependencyInjector;
import postcode.DependencyModule;

public abstract class CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyModule {
  public static String provide() {
    // Passes the key through checkNotNull and casts the result to String.
    return (String) DependencyInjector.checkNotNull(CreateAccountViewModel_HiltModules$KeyModule.provide());
  }
}
