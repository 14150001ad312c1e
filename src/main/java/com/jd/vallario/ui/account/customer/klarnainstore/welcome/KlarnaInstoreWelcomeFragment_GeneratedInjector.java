/*
 * Contract that Hilt_KlarnaInstoreWelcomeFragment.inject() casts its component to, to fill the
 * fragment.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.welcome;

public interface KlarnaInstoreWelcomeFragment_GeneratedInjector {
    void injectKlarnaInstoreWelcomeFragment(KlarnaInstoreWelcomeFragment klarnaInstoreWelcomeFragment);
}
