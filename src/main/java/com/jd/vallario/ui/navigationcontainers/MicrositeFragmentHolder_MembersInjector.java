/*
 * Static setters that store the navigation, customer and fascia config repositories and the
 * FirebaseLogger in a MicrositeFragmentHolder. Each method assigns one field and nothing else, so
 * calls are independent of order, null arguments are kept, and calling one twice leaves the second
 * value. The target fields must be reachable from this package.
 */
package com.jd.vallario.ui.navigationcontainers;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

public abstract class MicrositeFragmentHolder_MembersInjector implements MembersInjector {
  public static void injectNavigationRepositoryClean(MicrositeFragmentHolder instance,
      NavigationRepository navigationRepositoryClean) {
    instance.navigationRepositoryClean = navigationRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(MicrositeFragmentHolder instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectFasciaConfigRepository(MicrositeFragmentHolder instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }

  public static void injectFirebaseLogger(MicrositeFragmentHolder instance,
      FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }
}
