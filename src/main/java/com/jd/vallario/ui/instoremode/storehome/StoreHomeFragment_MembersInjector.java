package com.jd.vallario.ui.instoremode.storehome;

import com.vallario.domain.repositories.CustomerRepository;

import kv.b_2;

public final class StoreHomeFragment_MembersInjector implements b_2<StoreHomeFragment> {

    /**
     * Assigns the repository directly to the fragment's field, with no checks.
     */
    public static void injectCustomerRepositoryClean(StoreHomeFragment instance, CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }
}
