package com.jd.vallario.ui.payment.storedcard;

import com.vallario.domain.repositories.CustomerRepository;

import io.b_2;

public abstract class StoredCardListFragment_MembersInjector implements b_2<StoredCardListFragment> {
  /**
   * Writes the field directly, so customerRepositoryClean must stay non-private in
   * StoredCardListFragment.
   */
  public static void injectCustomerRepositoryClean(StoredCardListFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
