/*
 * Static setters that write six dependencies into a MoreFragmentHolder: the wish list, customer,
 * address, cart, payment and fascia config repositories. Each method performs a single direct
 * field assignment with no validation, so the fields may be set in any order, a null argument is
 * stored unchanged, and a second call for the same field replaces the first. The fields must be
 * visible from this package for these assignments to compile.
 */
package com.jd.vallario.ui.navigationcontainers;

import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.repositories.WishListRepository;

import dagger.MembersInjector;

/**
 * Abstract and stateless; only its static methods are called.
 */
public abstract class MoreFragmentHolder_MembersInjector implements MembersInjector {
  public static void injectWishListRepositoryClean(MoreFragmentHolder instance,
      WishListRepository wishListRepositoryClean) {
    instance.wishListRepositoryClean = wishListRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(MoreFragmentHolder instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectCleanAddressRepository(MoreFragmentHolder instance,
      AddressRepository cleanAddressRepository) {
    instance.cleanAddressRepository = cleanAddressRepository;
  }

  public static void injectCartRepositoryClean(MoreFragmentHolder instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCleanPaymentRepository(MoreFragmentHolder instance,
      PaymentRepository cleanPaymentRepository) {
    instance.cleanPaymentRepository = cleanPaymentRepository;
  }

  public static void injectFasciaConfigRepository(MoreFragmentHolder instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
