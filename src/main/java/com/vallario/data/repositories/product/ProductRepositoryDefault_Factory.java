/*
 * Builds ProductRepositoryDefault objects by combining a remote ProductDataSource, a local
 * ProductDataStore and a RecentlyViewedDataStore. Each comes from its own provider when get() is
 * called and is passed to the constructor in that order. create() makes the factory from the three
 * providers, and newInstance() takes already-resolved values.
 */
package com.vallario.data.repositories.product;

import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductRepositoryDefault_Factory implements Factory<ProductRepositoryDefault> {
  /**
   * Provides the ProductDataSource that is passed as the remote argument of the repository
   * constructor.
   */
  private final Provider<ProductDataSource> remoteDataSourceProvider;

  private final Provider<ProductDataStore> localDataStoreProvider;

  private final Provider<RecentlyViewedDataStore> recentlyViewedDataStoreProvider;

  public ProductRepositoryDefault_Factory(Provider<ProductDataSource> remoteDataSourceProvider,
      Provider<ProductDataStore> localDataStoreProvider,
      Provider<RecentlyViewedDataStore> recentlyViewedDataStoreProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.recentlyViewedDataStoreProvider = recentlyViewedDataStoreProvider;
  }

  @Override
  public ProductRepositoryDefault get() {
    // The three providers are asked in argument order (remote, local, then recently viewed) on
    // every call, and nothing is cached between calls. An exception from any provider leaves no
    // repository built.
    return newInstance(remoteDataSourceProvider.get(), localDataStoreProvider.get(), recentlyViewedDataStoreProvider.get());
  }

  public static ProductRepositoryDefault_Factory create(
      Provider<ProductDataSource> remoteDataSourceProvider,
      Provider<ProductDataStore> localDataStoreProvider,
      Provider<RecentlyViewedDataStore> recentlyViewedDataStoreProvider) {
    return new ProductRepositoryDefault_Factory(remoteDataSourceProvider, localDataStoreProvider, recentlyViewedDataStoreProvider);
  }

  public static ProductRepositoryDefault newInstance(ProductDataSource remoteDataSource,
      ProductDataStore localDataStore,
      RecentlyViewedDataStore recentlyViewedDataStore) {
    return new ProductRepositoryDefault(remoteDataSource, localDataStore, recentlyViewedDataStore);
  }
}
