/*
 * Static setters that write the navigation and customer repositories and the FirebaseLogger into a
 * LoyaltyFragmentHolder. Each is one unchecked assignment, so null is stored as given and repeated
 * calls overwrite the field.
 */
package com.jd.vallario.ui.navigationcontainers;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

public abstract class LoyaltyFragmentHolder_MembersInjector implements MembersInjector {
  public static void injectNavigationRepositoryClean(LoyaltyFragmentHolder instance,
      NavigationRepository navigationRepositoryClean) {
    instance.navigationRepositoryClean = navigationRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(LoyaltyFragmentHolder instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectFirebaseLogger(LoyaltyFragmentHolder instance,
      FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }
}
