/*
 * Dagger members injector for ModalActivity: its static methods assign a FirebaseLogger and a
 * NavigationRepository straight into the activity's fields, so those fields cannot be private.
 */
package com.jd.vallario.ui.modal.views;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

public abstract class ModalActivity_MembersInjector implements MembersInjector<ModalActivity> {
    public static void injectFirebaseLogger(ModalActivity instance, FirebaseLogger firebaseLogger) {
        instance.firebaseLogger = firebaseLogger;
    }

    public static void injectNavigationRepositoryClean(ModalActivity instance, NavigationRepository navigationRepository) {
        instance.navigationRepositoryClean = navigationRepository;
    }
}
