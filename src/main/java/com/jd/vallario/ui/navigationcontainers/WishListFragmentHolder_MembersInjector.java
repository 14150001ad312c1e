/*
 * Static setters that store the wish list, customer, cart and payment repositories in a
 * WishListFragmentHolder's fields. Each is one direct assignment without checks, so order is free,
 * null is kept as given and a repeated call overwrites the value. The fields must be accessible
 * from this package.
 */
package com.jd.vallario.ui.navigationcontainers;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.repositories.WishListRepository;

import dagger.MembersInjector;

public abstract class WishListFragmentHolder_MembersInjector implements MembersInjector {
  public static void injectWishListRepositoryClean(WishListFragmentHolder instance,
      WishListRepository wishListRepositoryClean) {
    instance.wishListRepositoryClean = wishListRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(WishListFragmentHolder instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectCartRepositoryClean(WishListFragmentHolder instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCleanPaymentRepository(WishListFragmentHolder instance,
      PaymentRepository cleanPaymentRepository) {
    instance.cleanPaymentRepository = cleanPaymentRepository;
  }
}
