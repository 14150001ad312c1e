/*
 * Supplies the BrandsListRepository from a BrandDataSource, stored under remoteDataSourceProvider,
 * and a BrandDataStore. Nothing is resolved at construction. get() asks the data source provider,
 * then the data store provider, and passes both to RepositoryModule.INSTANCE through the static
 * provideBrandRepository.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.brands.BrandDataSource;
import com.vallario.data.repositories.brands.BrandDataStore;
import com.vallario.domain.repositories.BrandsListRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideBrandRepositoryFactory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider brandDataStoreProvider;

  public RepositoryModule_ProvideBrandRepositoryFactory(
      Provider remoteDataSourceProvider,
      Provider brandDataStoreProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.brandDataStoreProvider = brandDataStoreProvider;
  }

  public static RepositoryModule_ProvideBrandRepositoryFactory create(
      Provider remoteDataSourceProvider,
      Provider brandDataStoreProvider) {
    return new RepositoryModule_ProvideBrandRepositoryFactory(remoteDataSourceProvider, brandDataStoreProvider);
  }

  public static BrandsListRepository provideBrandRepository(BrandDataSource remoteDataSource,
      BrandDataStore brandDataStore) {
    // Static entry for callers that hold both objects; it applies the same non-null check as
    // get().
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBrandRepository(remoteDataSource, brandDataStore));
  }

  @Override
  public BrandsListRepository get() {
    return provideBrandRepository((BrandDataSource) remoteDataSourceProvider.get(), (BrandDataStore) brandDataStoreProvider.get());
  }
}
