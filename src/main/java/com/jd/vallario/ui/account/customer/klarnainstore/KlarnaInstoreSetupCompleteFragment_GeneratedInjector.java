/*
 * Injection hook the component implements; Hilt_KlarnaInstoreSetupCompleteFragment casts its
 * component to this type to inject.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

public interface KlarnaInstoreSetupCompleteFragment_GeneratedInjector {
    void injectKlarnaInstoreSetupCompleteFragment(KlarnaInstoreSetupCompleteFragment klarnaInstoreSetupCompleteFragment);
}
