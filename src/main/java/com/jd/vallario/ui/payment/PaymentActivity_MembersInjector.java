/*
 * Injects the customer repository by assigning it straight to the PaymentActivity field, so that
 * field must be non-private and visible within this package.
 */
package com.jd.vallario.ui.payment;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  public static void injectCustomerRepositoryClean(PaymentActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
