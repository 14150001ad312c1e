/*
 * Declares the injector that fills the dependencies of an AccountDeletionFragment.
 */
package com.jd.vallario.ui.account.accountdeletion;

public interface AccountDeletionFragment_GeneratedInjector
{
  void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment);
}
