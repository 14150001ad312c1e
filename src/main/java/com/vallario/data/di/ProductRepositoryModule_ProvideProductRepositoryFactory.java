/*
 * Assembles a ProductRepository from a remote ProductDataSource, a local ProductDataStore and a
 * RecentlyViewedDataStore, delegating construction to ProductRepositoryModule.INSTANCE. The three
 * providers are stored unresolved. get() resolves them on each call and hands the values to the
 * static provideProductRepository, which null-checks the result. Because the module is reached
 * through a static INSTANCE, this factory needs no module argument, unlike the
 * ProductRemoteDataSourceModule factories.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.product.ProductDataSource;
import com.vallario.data.repositories.product.ProductDataStore;
import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore;
import com.vallario.domain.repositories.ProductRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductRepositoryModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final Provider<ProductDataSource> remoteDataSourceProvider;

  private final Provider<ProductDataStore> localDataStoreProvider;

  private final Provider<RecentlyViewedDataStore> recentlyViewedDataStoreProvider;

  public ProductRepositoryModule_ProvideProductRepositoryFactory(
      Provider<ProductDataSource> remoteDataSourceProvider,
      Provider<ProductDataStore> localDataStoreProvider,
      Provider<RecentlyViewedDataStore> recentlyViewedDataStoreProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.recentlyViewedDataStoreProvider = recentlyViewedDataStoreProvider;
  }

  @Override
  public ProductRepository get() {
    // Arguments are evaluated left to right: remote source, local store, then recently viewed
    // store. A provider that throws stops the rest from being asked.
    return provideProductRepository(remoteDataSourceProvider.get(), localDataStoreProvider.get(), recentlyViewedDataStoreProvider.get());
  }

  public static ProductRepositoryModule_ProvideProductRepositoryFactory create(
      Provider<ProductDataSource> remoteDataSourceProvider,
      Provider<ProductDataStore> localDataStoreProvider,
      Provider<RecentlyViewedDataStore> recentlyViewedDataStoreProvider) {
    return new ProductRepositoryModule_ProvideProductRepositoryFactory(remoteDataSourceProvider, localDataStoreProvider, recentlyViewedDataStoreProvider);
  }

  public static ProductRepository provideProductRepository(ProductDataSource remoteDataSource,
      ProductDataStore localDataStore, RecentlyViewedDataStore recentlyViewedDataStore) {
    // A null from the module throws NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(ProductRepositoryModule.INSTANCE.provideProductRepository(remoteDataSource, localDataStore, recentlyViewedDataStore));
  }
}
