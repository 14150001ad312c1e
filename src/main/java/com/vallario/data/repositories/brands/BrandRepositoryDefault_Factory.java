/*
 * Builds BrandRepositoryDefault objects through Dagger's Factory interface by pairing a
 * BrandDataSource and a BrandDataStore taken from two stored Providers. Each get() call reads both
 * and constructs a new repository.
 */
package com.vallario.data.repositories.brands;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BrandRepositoryDefault_Factory implements Factory {
  private final Provider brandDataSourceProvider;

  private final Provider brandDataStoreProvider;

  public BrandRepositoryDefault_Factory(Provider brandDataSourceProvider,
      Provider brandDataStoreProvider) {
    this.brandDataSourceProvider = brandDataSourceProvider;
    this.brandDataStoreProvider = brandDataStoreProvider;
  }

  @Override
  public BrandRepositoryDefault get() {
    // The data source is read before the data store, matching the constructor order. A mistyped
    // Provider value fails the cast here.
    return newInstance((BrandDataSource) brandDataSourceProvider.get(), (BrandDataStore) brandDataStoreProvider.get());
  }

  public static BrandRepositoryDefault_Factory create(
      Provider brandDataSourceProvider,
      Provider brandDataStoreProvider) {
    return new BrandRepositoryDefault_Factory(brandDataSourceProvider, brandDataStoreProvider);
  }

  public static BrandRepositoryDefault newInstance(BrandDataSource brandDataSource,
      BrandDataStore brandDataStore) {
    return new BrandRepositoryDefault(brandDataSource, brandDataStore);
  }
}
