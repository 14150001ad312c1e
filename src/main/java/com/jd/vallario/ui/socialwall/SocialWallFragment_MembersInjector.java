/*
 * Dagger members injector that fills the fragment's public repository fields from three providers.
 * Each provider is read with get() on every injectMembers call. The result is written straight
 * into the field by one of the static helpers, which generated code can also call on their own.
 */
package com.jd.vallario.ui.socialwall;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;

import app.navigation.NavigationController;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SocialWallFragment_MembersInjector
    implements MembersInjector<SocialWallFragment> {
  private final Provider<CartRepository> cartRepositoryCleanProvider;

  private final Provider<WishListRepository> wishListRepositoryCleanProvider;

  private final Provider<CustomerRepository> customerRepositoryCleanProvider;

  public SocialWallFragment_MembersInjector(Provider<CartRepository> cartRepositoryCleanProvider,
      Provider<WishListRepository> wishListRepositoryCleanProvider,
      Provider<CustomerRepository> customerRepositoryCleanProvider) {
    this.cartRepositoryCleanProvider = cartRepositoryCleanProvider;
    this.wishListRepositoryCleanProvider = wishListRepositoryCleanProvider;
    this.customerRepositoryCleanProvider = customerRepositoryCleanProvider;
  }

  @Override
  public void injectMembers(SocialWallFragment instance) {
    // Every call asks each provider for a value again, so whether the fragment gets a shared or a
    // new instance depends on how each provider is bound.
    injectCartRepositoryClean(instance, cartRepositoryCleanProvider.get());

    injectWishListRepositoryClean(instance, wishListRepositoryCleanProvider.get());

    injectCustomerRepositoryClean(instance, customerRepositoryCleanProvider.get());
  }

  /**
   * Writes directly into the public field, which is why the injected fields on the fragment cannot
   * be private.
   */
  public static void injectCartRepositoryClean(SocialWallFragment instance,
      CartRepository cartRepositoryClean) {
    instance.cartRepositoryClean = cartRepositoryClean;
  }

  public static void injectWishListRepositoryClean(SocialWallFragment instance,
      WishListRepository wishListRepositoryClean) {
    instance.wishListRepositoryClean = wishListRepositoryClean;
  }

  public static void injectCustomerRepositoryClean(SocialWallFragment instance,
      CustomerRepository customerRepositoryClean) {
    instance.customerRepositoryClean = customerRepositoryClean;
  }

  /**
   * Sets the navigation controller field the same way the repository helpers set theirs.
   */
  public static void injectNavigationController(SocialWallFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
