/*
 * Static setters that each write one repository (wish list, cart, customer, address, fascia
 * config) into the matching field of an AccountFragmentHolder. The fields must be visible from
 * this package, since they are assigned directly. Each method only assigns, so the calls may come
 * in any order, a repeated call replaces the earlier value, and passing null leaves the field
 * null.
 */
package com.jd.vallario.ui.navigationcontainers;

import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.repositories.WishListRepository;

import dagger.MembersInjector;

/**
 * Abstract, so it need not implement MembersInjector's instance method; callers use only the
 * static methods.
 */
public abstract class AccountFragmentHolder_MembersInjector implements MembersInjector {
  public static void injectWishListRepositoryClean(AccountFragmentHolder instance,
      WishListRepository wishListRepositoryClean) {
    instance.wishListRepositoryClean = wishListRepositoryClean;
  }

  public static void injectCartRepositoryClean(AccountFragmentHolder instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(AccountFragmentHolder instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  public static void injectCleanAddressRepository(AccountFragmentHolder instance,
      AddressRepository cleanAddressRepository) {
    instance.cleanAddressRepository = cleanAddressRepository;
  }

  public static void injectFasciaConfigRepository(AccountFragmentHolder instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
