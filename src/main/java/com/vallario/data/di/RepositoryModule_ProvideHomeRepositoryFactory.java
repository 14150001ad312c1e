/*
 * Builds a HomeRepository by resolving a HomeDataSource and a HomeDataStore on each get() and
 * passing them, source first, to RepositoryModule.INSTANCE.provideHomeRepository. The static
 * method can be called directly with ready-made dependencies and applies the same null check.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.home.HomeDataSource;
import com.vallario.data.repositories.home.HomeDataStore;
import com.vallario.domain.repositories.HomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory {
  /**
   * Resolved lazily, only inside get(), never in the constructor.
   */
  private final Provider<HomeDataSource> homeDataSourceProvider;

  private final Provider<HomeDataStore> homeDataStoreProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<HomeDataStore> homeDataStoreProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.homeDataStoreProvider = homeDataStoreProvider;
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(
      Provider<HomeDataSource> homeDataSourceProvider, Provider<HomeDataStore> homeDataStoreProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(homeDataSourceProvider, homeDataStoreProvider);
  }

  public static HomeRepository provideHomeRepository(HomeDataSource source, HomeDataStore store) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(source, store));
  }

  @Override
  public HomeRepository get() {
    // Resolves the source before the store, following Java's left-to-right argument order.
    return provideHomeRepository(homeDataSourceProvider.get(), homeDataStoreProvider.get());
  }
}
