/*
 * Assigns the injected CustomerRepository to KlarnaInstoreSetupCompleteFragment's
 * customerRepositoryClean field, so that field must be visible within this package.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class KlarnaInstoreSetupCompleteFragment_MembersInjector implements MembersInjector<KlarnaInstoreSetupCompleteFragment> {
    public static void injectCustomerRepositoryClean(KlarnaInstoreSetupCompleteFragment instance, CustomerRepository customerRepository) {
        instance.customerRepositoryClean = customerRepository;
    }
}
