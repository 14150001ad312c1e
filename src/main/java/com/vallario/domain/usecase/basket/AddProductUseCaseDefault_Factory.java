package com.vallario.domain.usecase.basket;

import com.vallario.domain.repositories.CartRepository;

import postcode.InstanceProvider;

import to.DependencyModule;

/**
 * Builds AddProductUseCaseDefault objects. Each get() call creates a new instance and takes the
 * repository from the provider at that moment.
 */
public final class AddProductUseCaseDefault_Factory implements DependencyModule {
  private final InstanceProvider cartRepositoryProvider;

  public AddProductUseCaseDefault_Factory(InstanceProvider cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static AddProductUseCaseDefault_Factory create(
      InstanceProvider cartRepositoryProvider) {
    return new AddProductUseCaseDefault_Factory(cartRepositoryProvider);
  }

  public static AddProductUseCaseDefault newInstance(CartRepository cartRepository) {
    return new AddProductUseCaseDefault(cartRepository);
  }

  @Override
  public AddProductUseCaseDefault get() {
    // The cast needs the provider to hand back a CartRepository. Anything else throws
    // ClassCastException here.
    return newInstance((CartRepository) cartRepositoryProvider.get());
  }
}
