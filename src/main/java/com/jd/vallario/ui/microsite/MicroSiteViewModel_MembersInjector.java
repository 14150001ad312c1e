/*
 * Static helper that assigns the given CustomerRepository directly to the view model's
 * customerRepositoryClean field. The field must be accessible from this package.
 */
package com.jd.vallario.ui.microsite;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class MicroSiteViewModel_MembersInjector implements MembersInjector<MicroSiteViewModel> {
  public static void injectCustomerRepositoryClean(MicroSiteViewModel instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
