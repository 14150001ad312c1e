/*
 * Static setters that copy each injected repository into the matching public field of
 * CreateAccountActivity. Each method sets exactly one field with no null check, so a null argument
 * is stored as is.
 */
package com.jd.vallario.ui.account.createaccount;

import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
    public static void injectCustomerRepositoryClean(CreateAccountActivity instance, CustomerRepository customerRepository) {
        instance.customerRepositoryClean = customerRepository;
    }

    public static void injectCartRepositoryClean(CreateAccountActivity instance, CartRepository cartRepository) {
        instance.cartRepositoryClean = cartRepository;
    }

    /**
     * The field takes the prefix form cleanAddressRepository, unlike the two fields above that end
     * in Clean.
     */
    public static void injectCleanAddressRepository(CreateAccountActivity instance, AddressRepository addressRepository) {
        instance.cleanAddressRepository = addressRepository;
    }
}
