/*
 * Injects the customer repository by assigning it directly to the StoredCardListFragment field, so
 * that field must be non-private and reachable from this package.
 */
package com.jd.vallario.ui.payment.storedcard;

import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

public abstract class StoredCardListFragment_MembersInjector implements MembersInjector<StoredCardListFragment> {
  public static void injectCustomerRepositoryClean(StoredCardListFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
