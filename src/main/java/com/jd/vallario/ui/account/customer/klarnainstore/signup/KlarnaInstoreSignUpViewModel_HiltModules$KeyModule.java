/*
 * Supplies a fixed string key, the view model's fully qualified class name.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.signup;

public abstract class KlarnaInstoreSignUpViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.jd.vallario.ui.account.customer.klarnainstore.signup.KlarnaInstoreSignUpViewModel";
  }
}
