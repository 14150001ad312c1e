package com.vallario.data.repositories.home;

import mp.a_2;

import to.c_2;

/**
 * Combines a HomeDataSource and a HomeDataStore. Both providers are called on every get(), so this
 * class reuses nothing between calls.
 */
public final class HomeRepositoryDefault_Factory implements c_2 {
  private final a_2 homeDataSourceProvider;

  private final a_2 homeDataStoreProvider;

  public HomeRepositoryDefault_Factory(a_2 homeDataSourceProvider,
      a_2 homeDataStoreProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.homeDataStoreProvider = homeDataStoreProvider;
  }

  @Override
  public HomeRepositoryDefault get() {
    return newInstance((HomeDataSource) homeDataSourceProvider.get(), (HomeDataStore) homeDataStoreProvider.get());
  }

  /**
   * The data source comes first and the data store second. Both are a_2, so swapping them compiles
   * but fails with ClassCastException when get() runs.
   */
  public static HomeRepositoryDefault_Factory create(a_2 homeDataSourceProvider,
      a_2 homeDataStoreProvider) {
    return new HomeRepositoryDefault_Factory(homeDataSourceProvider, homeDataStoreProvider);
  }

  public static HomeRepositoryDefault newInstance(HomeDataSource homeDataSource,
      HomeDataStore homeDataStore) {
    return new HomeRepositoryDefault(homeDataSource, homeDataStore);
  }
}
