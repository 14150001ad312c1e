/*
 * Static setter that assigns the given CustomerRepository directly to HomeTabFragment's
 * customerRepositoryClean field.
 */
package com.jd.vallario.ui.home.tab;

import com.vallario.domain.repositories.CustomerRepository;
import dagger.MembersInjector;

public abstract class HomeTabFragment_MembersInjector implements MembersInjector<HomeTabFragment> {
  public static void injectCustomerRepositoryClean(HomeTabFragment instance, CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
