package com.jd.vallario.ui.payment;

import com.vallario.domain.repositories.CustomerRepository;

import io.b_2;

public abstract class PaymentActivity_MembersInjector implements b_2<PaymentActivity> {
  /**
   * Writes the field directly, so customerRepositoryClean must stay non-private in
   * PaymentActivity.
   */
  public static void injectCustomerRepositoryClean(PaymentActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
