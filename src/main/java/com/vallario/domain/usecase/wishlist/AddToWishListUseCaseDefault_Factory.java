/*
 * Dagger-style factory for AddToWishListUseCaseDefault, which needs two repositories: create
 * stores one provider for each, and every get() fetches both, casts them and passes them to
 * newInstance to build a fresh use case.
 */
package com.vallario.domain.usecase.wishlist;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddToWishListUseCaseDefault_Factory implements Factory {
  private final Provider wishListRepositoryProvider;

  private final Provider customerRepositoryProvider;

  public AddToWishListUseCaseDefault_Factory(
      Provider wishListRepositoryProvider,
      Provider customerRepositoryProvider) {
    this.wishListRepositoryProvider = wishListRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static AddToWishListUseCaseDefault_Factory create(
      Provider wishListRepositoryProvider,
      Provider customerRepositoryProvider) {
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
    // Java evaluates the arguments left to right, so the wish list provider is queried before the
    // customer provider, in the order newInstance takes them.
    return newInstance((WishListRepository) wishListRepositoryProvider.get(),
        (CustomerRepository) customerRepositoryProvider.get());
  }
}
