/*
 * Dagger-style factory for AddProductUseCaseDefault: create wraps a provider, and each get()
 * fetches a CartRepository from it, casts it and hands it to newInstance. Every call therefore
 * builds a new use case, and newInstance also accepts a repository directly.
 */
package com.vallario.domain.usecase.basket;

import com.vallario.domain.repositories.CartRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddProductUseCaseDefault_Factory implements Factory {
  private final Provider cartRepositoryProvider;

  public AddProductUseCaseDefault_Factory(Provider cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static AddProductUseCaseDefault_Factory create(
      Provider cartRepositoryProvider) {
    return new AddProductUseCaseDefault_Factory(cartRepositoryProvider);
  }

  public static AddProductUseCaseDefault newInstance(CartRepository cartRepository) {
    return new AddProductUseCaseDefault(cartRepository);
  }

  @Override
  public AddProductUseCaseDefault get() {
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }
}
