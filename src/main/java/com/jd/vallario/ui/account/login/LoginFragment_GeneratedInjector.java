/*
 * The fragment component is cast to this to inject a LoginFragment's fields.
 */
package com.jd.vallario.ui.account.login;

public interface LoginFragment_GeneratedInjector
{
  void injectLoginFragment(LoginFragment loginFragment);
}
