/*
 * Injects the customer repository by assigning it straight to the PaymentFragment field, so that
 * field must be non-private and visible within this package.
 */
package com.jd.vallario.ui.payment;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  public static void injectCustomerRepositoryClean(PaymentFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
