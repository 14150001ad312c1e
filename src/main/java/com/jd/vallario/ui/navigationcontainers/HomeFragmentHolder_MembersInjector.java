/*
 * Static setters that place the navigation, customer and fascia config repositories and the
 * FirebaseLogger into a HomeFragmentHolder's fields. Each method is a single assignment with no
 * checks, so order does not matter and a null argument is stored as is. A later call for the same
 * field overwrites the value set earlier.
 */
package com.jd.vallario.ui.navigationcontainers;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

/**
 * Only static methods are used; the class is abstract and adds no state.
 */
public abstract class HomeFragmentHolder_MembersInjector implements MembersInjector {
  public static void injectNavigationRepositoryClean(HomeFragmentHolder instance,
      NavigationRepository navigationRepositoryClean) {
    instance.navigationRepositoryClean = navigationRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(HomeFragmentHolder instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectFirebaseLogger(HomeFragmentHolder instance,
      FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }

  public static void injectFasciaConfigRepository(HomeFragmentHolder instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
