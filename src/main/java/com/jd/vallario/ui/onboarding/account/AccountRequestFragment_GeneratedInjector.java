package com.jd.vallario.ui.onboarding.account;

/**
 * Implemented by the component; inject() in Hilt_AccountRequestFragment calls it to fill this
 * fragment's fields.
 */
public interface AccountRequestFragment_GeneratedInjector {
  void injectAccountRequestFragment(AccountRequestFragment accountRequestFragment);
}
