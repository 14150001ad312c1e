/*
 * Static helper that writes a CustomerRepository into the activity's customerRepositoryClean
 * field, so that field must be visible from this package.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class KlarnaInstoreActivity_MembersInjector implements MembersInjector<KlarnaInstoreActivity> {
  public static void injectCustomerRepositoryClean(KlarnaInstoreActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
