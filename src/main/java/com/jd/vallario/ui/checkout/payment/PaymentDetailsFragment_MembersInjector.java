/*
 * Static setters that copy each dependency into a matching field of PaymentDetailsFragment, one
 * field per method.
 */
package com.jd.vallario.ui.checkout.payment;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

/**
 * Holds only static methods that write the fields directly, so those fields must stay non-private
 * and this class must share the fragment's package.
 */
public abstract class PaymentDetailsFragment_MembersInjector implements MembersInjector {
  public static void injectAppConfigRepositoryClean(PaymentDetailsFragment instance,
      AppConfigRepository appConfigRepositoryClean) {
    // No null check: a null argument leaves the field null, and calling the setter again
    // overwrites the earlier value.
    instance.appConfigRepositoryClean = appConfigRepositoryClean;
  }

  public static void injectCartRepositoryClean(PaymentDetailsFragment instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCleanAddressRepository(PaymentDetailsFragment instance,
      AddressRepository cleanAddressRepository) {
    instance.cleanAddressRepository = cleanAddressRepository;
  }

  public static void injectCustomerRepositoryClean(PaymentDetailsFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectFirebaseLogger(PaymentDetailsFragment instance,
      FirebaseLogger firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }
}
