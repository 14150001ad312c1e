/*
 * Injects the info page fragment's two dependencies, a logger and a navigation repository, by
 * assigning each straight to the fragment field of the same name. The class is abstract and holds
 * only static methods, so Dagger calls them with the fragment instance and never needs an instance
 * of this class.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

public abstract class JDXUnlimitedInfoPageFragment_MembersInjector implements MembersInjector<JDXUnlimitedInfoPageFragment> {

    public static void injectFirebaseLogger(JDXUnlimitedInfoPageFragment instance,
                                            FirebaseLogger firebaseLogger) {
        instance.firebaseLogger = firebaseLogger;
    }

    public static void injectNavigationRepositoryClean(JDXUnlimitedInfoPageFragment instance,
                                                       NavigationRepository navigationRepositoryClean) {
        instance.navigationRepositoryClean = navigationRepositoryClean;
    }
}
