/*
 * Each static setter writes its argument into the OrderDetailsFragment field of the same name and
 * does nothing else. Calling a setter again overwrites the earlier value.
 */
package com.jd.vallario.ui.checkout;

import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;
import tracking.CartTracker;

/**
 * Assigns the three repositories and the cart tracker to OrderDetailsFragment fields, which must stay non-private.
 * There is no null check.
 */
public abstract class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
    public static void injectCartRepositoryClean(OrderDetailsFragment instance, CartRepository cartRepositoryClean) {
        instance.cartRepositoryClean = cartRepositoryClean;
    }

    public static void injectCleanAddressRepository(OrderDetailsFragment instance, AddressRepository cleanAddressRepository) {
        instance.cleanAddressRepository = cleanAddressRepository;
    }

    public static void injectCustomerRepositoryClean(OrderDetailsFragment instance, CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }

    /**
     * The tracker is set on its own; no setter here reads another field, so the order in which
     * they run does not matter.
     */
    public static void injectCartTracker(OrderDetailsFragment instance, CartTracker cartTracker) {
        instance.cartTracker = cartTracker;
    }
}
