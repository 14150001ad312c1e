/*
 * Injects the purchase fragment's four dependencies, a logger plus navigation, cart and customer
 * repositories, by assigning each to the fragment field of the same name. The class is abstract
 * and holds only static methods that take the fragment as their first argument, so injection never
 * needs an instance of this class. The assignments are direct, so each field must be reachable
 * from this package, and a new dependency needs both a field on the fragment and a matching method
 * here.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

public abstract class JDXUnlimitedPurchaseFragment_MembersInjector implements MembersInjector<JDXUnlimitedPurchaseFragment> {

    public static void injectFirebaseLogger(JDXUnlimitedPurchaseFragment instance,
                                            FirebaseLogger firebaseLogger) {
        instance.firebaseLogger = firebaseLogger;
    }

    public static void injectNavigationRepositoryClean(JDXUnlimitedPurchaseFragment instance,
                                                       NavigationRepository navigationRepositoryClean) {
        instance.navigationRepositoryClean = navigationRepositoryClean;
    }

    public static void injectCartRepositoryClean(JDXUnlimitedPurchaseFragment instance,
                                                 CartRepository cartRepositoryClean) {
        instance.cartRepositoryClean = cartRepositoryClean;
    }

    public static void injectCustomerRepositoryClean(JDXUnlimitedPurchaseFragment instance,
                                                     CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }
}
