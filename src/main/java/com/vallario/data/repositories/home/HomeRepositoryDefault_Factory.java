package com.vallario.data.repositories.home;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Combines a HomeDataSource and a HomeDataStore. Both providers are called on every get(), so this
 * class reuses nothing between calls.
 */
public final class HomeRepositoryDefault_Factory implements Factory {
  private final Provider homeDataSourceProvider;

  private final Provider homeDataStoreProvider;

  public HomeRepositoryDefault_Factory(Provider homeDataSourceProvider,
      Provider homeDataStoreProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.homeDataStoreProvider = homeDataStoreProvider;
  }

  @Override
  public HomeRepositoryDefault get() {
    return newInstance((HomeDataSource) homeDataSourceProvider.get(), (HomeDataStore) homeDataStoreProvider.get());
  }

  /**
   * The data source comes first and the data store second. Both are Provider, so swapping them compiles
   * but fails with ClassCastException when get() runs.
   */
  public static HomeRepositoryDefault_Factory create(Provider homeDataSourceProvider,
      Provider homeDataStoreProvider) {
    return new HomeRepositoryDefault_Factory(homeDataSourceProvider, homeDataStoreProvider);
  }

  public static HomeRepositoryDefault newInstance(HomeDataSource homeDataSource,
      HomeDataStore homeDataStore) {
    return new HomeRepositoryDefault(homeDataSource, homeDataStore);
  }
}
