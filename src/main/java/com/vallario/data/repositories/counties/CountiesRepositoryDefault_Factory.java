/*
 * Builds CountiesRepositoryDefault objects through Dagger's Factory interface. Each get() reads a
 * CountiesDataSource and a CountiesDataStore from stored Providers and passes them to the
 * constructor.
 */
package com.vallario.data.repositories.counties;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CountiesRepositoryDefault_Factory implements Factory {
  private final Provider countiesDataSourceProvider;

  private final Provider countiesDataStoreProvider;

  public CountiesRepositoryDefault_Factory(
      Provider countiesDataSourceProvider,
      Provider countiesDataStoreProvider) {
    this.countiesDataSourceProvider = countiesDataSourceProvider;
    this.countiesDataStoreProvider = countiesDataStoreProvider;
  }

  @Override
  public CountiesRepositoryDefault get() {
    // The source is read before the store, as in the brands repository. A mistyped Provider value
    // fails the cast before construction.
    return newInstance((CountiesDataSource) countiesDataSourceProvider.get(), (CountiesDataStore) countiesDataStoreProvider.get());
  }

  public static CountiesRepositoryDefault_Factory create(
      Provider countiesDataSourceProvider,
      Provider countiesDataStoreProvider) {
    return new CountiesRepositoryDefault_Factory(countiesDataSourceProvider, countiesDataStoreProvider);
  }

  /**
   * Static, so both dependencies can be supplied directly without Providers.
   */
  public static CountiesRepositoryDefault newInstance(CountiesDataSource countiesDataSource,
      CountiesDataStore countiesDataStore) {
    return new CountiesRepositoryDefault(countiesDataSource, countiesDataStore);
  }
}
