package com.jd.vallario.ui.account.accountdeletion;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Holds a static provider that returns the AccountDeletionViewModel key string from the key module
 * and fails with an exception if that value is null.
 */
public abstract class AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static String provide() {
    return Preconditions.checkNotNull(AccountDeletionViewModel_HiltModules$KeyModule.provide());
  }
}
