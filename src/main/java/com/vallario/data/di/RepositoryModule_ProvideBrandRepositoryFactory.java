package com.vallario.data.di;

import com.vallario.data.repositories.brands.BrandDataSource;
import com.vallario.data.repositories.brands.BrandDataStore;
import com.vallario.domain.repositories.BrandsListRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the BrandsListRepository from a BrandDataSource, held as remoteDataSourceProvider, and
 * a BrandDataStore.
 */
public final class RepositoryModule_ProvideBrandRepositoryFactory implements c_2 {
  private final a_2 remoteDataSourceProvider;

  private final a_2 brandDataStoreProvider;

  public RepositoryModule_ProvideBrandRepositoryFactory(
      a_2 remoteDataSourceProvider,
      a_2 brandDataStoreProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.brandDataStoreProvider = brandDataStoreProvider;
  }

  public static RepositoryModule_ProvideBrandRepositoryFactory create(
      a_2 remoteDataSourceProvider,
      a_2 brandDataStoreProvider) {
    return new RepositoryModule_ProvideBrandRepositoryFactory(remoteDataSourceProvider, brandDataStoreProvider);
  }

  public static BrandsListRepository provideBrandRepository(BrandDataSource remoteDataSource,
      BrandDataStore brandDataStore) {
    return (BrandsListRepository) f_2.d(RepositoryModule.INSTANCE.provideBrandRepository(remoteDataSource, brandDataStore));
  }

  @Override
  public BrandsListRepository get() {
    // Queried on every call. A provider that returns another type fails here with a
    // ClassCastException.
    return provideBrandRepository((BrandDataSource) remoteDataSourceProvider.get(), (BrandDataStore) brandDataStoreProvider.get());
  }
}
