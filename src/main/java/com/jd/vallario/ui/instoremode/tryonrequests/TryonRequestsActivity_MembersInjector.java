/*
 * Sets TryonRequestsActivity's customer repository and Firebase logger fields through static
 * methods that the injection framework calls after construction.
 */
package com.jd.vallario.ui.instoremode.tryonrequests;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class TryonRequestsActivity_MembersInjector implements MembersInjector<TryonRequestsActivity> {

    public static void injectCustomerRepositoryClean(TryonRequestsActivity instance, CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }

    /**
     * A plain field assignment with no null check. Each field is set separately, so the order of
     * the two calls does not matter.
     */
    public static void injectFirebaseLogger(TryonRequestsActivity instance, FirebaseLogger firebaseLogger) {
        instance.firebaseLogger = firebaseLogger;
    }
}
