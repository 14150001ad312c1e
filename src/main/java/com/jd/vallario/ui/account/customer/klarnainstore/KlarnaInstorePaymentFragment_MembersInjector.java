/*
 * Static setter that stores the injected CustomerRepository in the fragment's
 * customerRepositoryClean field as given, with no null check.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class KlarnaInstorePaymentFragment_MembersInjector implements MembersInjector<KlarnaInstorePaymentFragment> {
    public static void injectCustomerRepositoryClean(KlarnaInstorePaymentFragment instance, CustomerRepository customerRepository) {
        instance.customerRepositoryClean = customerRepository;
    }
}
