/*
 * Dagger factory that produces a StoreBarcodeRepositoryDefault from a single provider, which get
 * reads before forwarding to newInstance.
 */
package com.vallario.data.repositories.stores.instorebarcode;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreBarcodeRepositoryDefault_Factory implements Factory {
  private final Provider storesDataSourceProvider;

  public StoreBarcodeRepositoryDefault_Factory(
      Provider storesDataSourceProvider) {
    this.storesDataSourceProvider = storesDataSourceProvider;
  }

  @Override
  public StoreBarcodeRepositoryDefault get() {
    // The provider's value is cast to StoreBarcodeDataSource, and each call yields a new
    // repository.
    return newInstance((StoreBarcodeDataSource) storesDataSourceProvider.get());
  }

  public static StoreBarcodeRepositoryDefault_Factory create(
      Provider storesDataSourceProvider) {
    return new StoreBarcodeRepositoryDefault_Factory(storesDataSourceProvider);
  }

  public static StoreBarcodeRepositoryDefault newInstance(
      StoreBarcodeDataSource storesDataSource) {
    return new StoreBarcodeRepositoryDefault(storesDataSource);
  }
}
