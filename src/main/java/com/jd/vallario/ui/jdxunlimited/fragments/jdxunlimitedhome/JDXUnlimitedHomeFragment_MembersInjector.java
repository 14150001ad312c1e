/*
 * Static setters for the home fragment's three injected fields. Each writes the given dependency
 * straight into the fragment with no check, so those fields cannot be private.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

public abstract class JDXUnlimitedHomeFragment_MembersInjector implements MembersInjector<JDXUnlimitedHomeFragment> {
  /**
   * Each call replaces the field's previous value, and a null argument is stored as given.
   */
  public static void injectNavigationRepository(JDXUnlimitedHomeFragment instance,
      NavigationRepository navigationRepository) {
    instance.navigationRepository = navigationRepository;
  }

  public static void injectCustomerRepositoryClean(JDXUnlimitedHomeFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectFirebaseLogger(JDXUnlimitedHomeFragment instance, FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }
}
