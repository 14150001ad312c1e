package com.jd.vallario.ui.presentation.brands;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import dagger.MembersInjector;

/**
 * Each method assigns one public field directly, so those fields on BrandsListActivity must stay
 * non-private.
 */
public abstract class BrandsListActivity_MembersInjector implements MembersInjector<BrandsListActivity> {
  public static void injectCartRepositoryClean(BrandsListActivity instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(BrandsListActivity instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }
}
