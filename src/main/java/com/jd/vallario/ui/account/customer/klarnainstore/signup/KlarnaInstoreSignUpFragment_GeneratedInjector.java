/*
 * Contract that Hilt_KlarnaInstoreSignUpFragment.inject() casts its component to, to fill the
 * fragment.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.signup;

public interface KlarnaInstoreSignUpFragment_GeneratedInjector {
    void injectKlarnaInstoreSignUpFragment(KlarnaInstoreSignUpFragment klarnaInstoreSignUpFragment);
}
