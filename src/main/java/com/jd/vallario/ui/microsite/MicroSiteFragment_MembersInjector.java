/*
 * Static helper that writes the given CustomerRepository straight into the fragment's
 * customerRepositoryClean field. The field therefore has to be visible from this package.
 */
package com.jd.vallario.ui.microsite;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class MicroSiteFragment_MembersInjector implements MembersInjector<MicroSiteFragment> {
  public static void injectCustomerRepositoryClean(MicroSiteFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
