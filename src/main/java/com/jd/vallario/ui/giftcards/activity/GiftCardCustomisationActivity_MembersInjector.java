/*
 * Sets the two repository fields of GiftCardCustomisationActivity directly. These static setters
 * are called by the injection framework after it constructs the activity.
 */
package com.jd.vallario.ui.giftcards.activity;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class GiftCardCustomisationActivity_MembersInjector implements MembersInjector<GiftCardCustomisationActivity> {

    /**
     * Assigns the field without checks, so passing null leaves the activity with a null
     * repository.
     */
    public static void injectCartRepositoryClean(GiftCardCustomisationActivity instance, CartRepository cartRepositoryClean) {
        instance.cartRepositoryClean = cartRepositoryClean;
    }

    public static void injectCustomerRepositoryClean(GiftCardCustomisationActivity instance, CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }
}
