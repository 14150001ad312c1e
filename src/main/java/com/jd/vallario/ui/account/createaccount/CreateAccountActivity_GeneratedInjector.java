/*
 * Entry point the Hilt component implements, so Hilt_CreateAccountActivity can inject this
 * activity's fields.
 */
package com.jd.vallario.ui.account.createaccount;

public interface CreateAccountActivity_GeneratedInjector {
    void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
