/*
 * Declares the injector that fills the dependencies of a CreateAccountFragment.
 */
package com.jd.vallario.ui.account.createaccount;

public interface CreateAccountFragment_GeneratedInjector
{
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
