/*
 * Static setters for the enrolled fragment's four injected fields. Each writes the given
 * dependency straight into the fragment with no check, so those fields must be visible from this
 * package rather than private.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;

import dagger.MembersInjector;

public abstract class JDXUnlimitedEnrolledFragment_MembersInjector implements MembersInjector<JDXUnlimitedEnrolledFragment> {
  /**
   * Each call replaces the field's previous value, and a null argument is stored as given.
   */
  public static void injectCartRepository(JDXUnlimitedEnrolledFragment instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectCustomerRepository(JDXUnlimitedEnrolledFragment instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  public static void injectFirebaseLogger(JDXUnlimitedEnrolledFragment instance, FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }

  public static void injectNavigationRepositoryClean(JDXUnlimitedEnrolledFragment instance,
      NavigationRepository navigationRepositoryClean) {
    instance.navigationRepositoryClean = navigationRepositoryClean;
  }
}
