/*
 * Makes ProductLocalDataStoreDefault objects whose only dependency is a FasciaConfigRepository,
 * resolved from the stored provider each time get() is called. create() and newInstance() expose
 * the same two steps as static calls.
 */
package com.vallario.data.repositories.product;

import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductLocalDataStoreDefault_Factory implements Factory<ProductLocalDataStoreDefault> {
  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public ProductLocalDataStoreDefault_Factory(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  @Override
  public ProductLocalDataStoreDefault get() {
    // The repository is fetched from its provider on every call, so whether stores share one
    // repository depends on how that binding is scoped.
    return newInstance(fasciaConfigRepositoryProvider.get());
  }

  public static ProductLocalDataStoreDefault_Factory create(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new ProductLocalDataStoreDefault_Factory(fasciaConfigRepositoryProvider);
  }

  public static ProductLocalDataStoreDefault newInstance(
      FasciaConfigRepository fasciaConfigRepository) {
    return new ProductLocalDataStoreDefault(fasciaConfigRepository);
  }
}
