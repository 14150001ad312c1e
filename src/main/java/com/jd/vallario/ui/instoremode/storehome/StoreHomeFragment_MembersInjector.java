/*
 * Static injector that the injection framework calls to set StoreHomeFragment's customer
 * repository field directly.
 */
package com.jd.vallario.ui.instoremode.storehome;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class StoreHomeFragment_MembersInjector implements MembersInjector<StoreHomeFragment> {

    public static void injectCustomerRepositoryClean(StoreHomeFragment instance, CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }
}
