package com.jd.vallario.ui.account.accountdeletion;

import postcode.DependencyInjector;
import postcode.DependencyModule;

public abstract class AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyModule {
  public static String provide() {
    // Passes the key through checkNotNull, then casts the result back to String.
    return (String) DependencyInjector.checkNotNull(AccountDeletionViewModel_HiltModules$KeyModule.provide());
  }
}
