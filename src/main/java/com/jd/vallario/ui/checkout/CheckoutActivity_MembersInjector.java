/*
 * Static setters that each write one CheckoutActivity dependency into the field of the same name:
 * the app config, cart, address and customer repositories and a FirebaseLogger. For this to
 * compile, those fields cannot be private. Each setter only assigns and checks nothing, so
 * whatever is passed, null included, replaces the field.
 */
package com.jd.vallario.ui.checkout;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
    /**
     * None of these setters reads another field, so they can run in any order; calling one again
     * overwrites the earlier value.
     */
    public static void injectAppConfigRepositoryClean(CheckoutActivity instance, AppConfigRepository appConfigRepositoryClean) {
        instance.appConfigRepositoryClean = appConfigRepositoryClean;
    }

    public static void injectCartRepositoryClean(CheckoutActivity instance, CartRepository cartRepositoryClean) {
        instance.cartRepositoryClean = cartRepositoryClean;
    }

    public static void injectCleanAddressRepository(CheckoutActivity instance, AddressRepository cleanAddressRepository) {
        instance.cleanAddressRepository = cleanAddressRepository;
    }

    public static void injectCustomerRepositoryClean(CheckoutActivity instance, CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }

    public static void injectFirebaseLogger(CheckoutActivity instance, FirebaseLogger firebaseLogger) {
        instance.firebaseLogger = firebaseLogger;
    }
}
