package com.vallario.domain.usecase.wishlist;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;

import postcode.InstanceProvider;

import to.DependencyModule;

/**
 * Builds AddToWishListUseCaseDefault from two providers. The wish-list provider comes first and
 * the customer provider second in both the constructor and create().
 */
public final class AddToWishListUseCaseDefault_Factory implements DependencyModule {
  private final InstanceProvider wishListRepositoryProvider;

  private final InstanceProvider customerRepositoryProvider;

  public AddToWishListUseCaseDefault_Factory(
      InstanceProvider wishListRepositoryProvider,
      InstanceProvider customerRepositoryProvider) {
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static AddToWishListUseCaseDefault_Factory create(
      InstanceProvider wishListRepositoryProvider,
      InstanceProvider customerRepositoryProvider) {
    return new AddToWishListUseCaseDefault_Factory(
        wishListRepositoryProvider,
        customerRepositoryProvider);
  }

  public static AddToWishListUseCaseDefault newInstance(WishListRepository wishListRepository,
      CustomerRepository customerRepository) {
    return new AddToWishListUseCaseDefault(wishListRepository, customerRepository);
  }

  @Override
  public AddToWishListUseCaseDefault get() {
    // The argument order matches the constructor. Swapping the providers makes both casts throw
    // ClassCastException.
    return newInstance((WishListRepository) wishListRepositoryProvider.get(),
        (CustomerRepository) customerRepositoryProvider.get());
  }
}
