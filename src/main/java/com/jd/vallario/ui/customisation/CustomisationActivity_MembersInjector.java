/*
 * Dagger member-injection helpers: each static method writes one dependency straight into a field
 * of the given CustomisationActivity, so those fields must be accessible from this package.
 */
package com.jd.vallario.ui.customisation;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class CustomisationActivity_MembersInjector implements MembersInjector<CustomisationActivity> {
    public static void injectCustomerRepositoryClean(CustomisationActivity instance,
                                                     CustomerRepository customerRepositoryClean) {
        instance.customerRepositoryClean = customerRepositoryClean;
    }

    public static void injectFirebaseLogger(CustomisationActivity instance,
                                            FirebaseLogger firebaseLogger) {
        instance.firebaseLogger = firebaseLogger;
    }
}
