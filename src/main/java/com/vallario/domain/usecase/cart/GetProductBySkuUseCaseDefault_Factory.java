/*
 * Dagger-style factory for GetProductBySkuUseCaseDefault: create stores a provider, and each get()
 * pulls a CartRepository from that provider, casts it and passes it to newInstance, so no instance
 * is cached between calls.
 */
package com.vallario.domain.usecase.cart;

import com.vallario.domain.repositories.CartRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetProductBySkuUseCaseDefault_Factory implements Factory {
  private final Provider cartRepositoryProvider;

  public GetProductBySkuUseCaseDefault_Factory(Provider cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static GetProductBySkuUseCaseDefault_Factory create(
      Provider cartRepositoryProvider) {
    return new GetProductBySkuUseCaseDefault_Factory(cartRepositoryProvider);
  }

  public static GetProductBySkuUseCaseDefault newInstance(CartRepository cartRepository) {
    return new GetProductBySkuUseCaseDefault(cartRepository);
  }

  @Override
  public GetProductBySkuUseCaseDefault get() {
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }
}
