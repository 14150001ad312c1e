/*
 * Produces StoresRepositoryDefault objects from a StoresDataSource, a StoresDataStore and a
 * CoroutineScope. Each is drawn from its own provider on every get() call and passed to the
 * constructor in that order. create() wraps the three providers in a new factory, and
 * newInstance() builds a repository from resolved values.
 */
package com.vallario.data.repositories.stores;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoresRepositoryDefault_Factory implements Factory<StoresRepositoryDefault> {
  private final Provider<StoresDataSource> storesDataSourceProvider;

  private final Provider<StoresDataStore> storesDataStoreProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public StoresRepositoryDefault_Factory(Provider<StoresDataSource> storesDataSourceProvider,
      Provider<StoresDataStore> storesDataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.storesDataSourceProvider = storesDataSourceProvider;
    this.storesDataStoreProvider = storesDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StoresRepositoryDefault get() {
    // The data source is resolved first, then the data store, then the scope. Each call asks all
    // three providers again, so a shared scope must come from the scope binding itself.
    return newInstance(storesDataSourceProvider.get(), storesDataStoreProvider.get(), coroutineScopeProvider.get());
  }

  public static StoresRepositoryDefault_Factory create(
      Provider<StoresDataSource> storesDataSourceProvider,
      Provider<StoresDataStore> storesDataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new StoresRepositoryDefault_Factory(storesDataSourceProvider, storesDataStoreProvider, coroutineScopeProvider);
  }

  /**
   * Passes the values to the constructor unchanged, without reordering or null checks.
   */
  public static StoresRepositoryDefault newInstance(StoresDataSource storesDataSource,
      StoresDataStore storesDataStore, CoroutineScope coroutineScope) {
    return new StoresRepositoryDefault(storesDataSource, storesDataStore, coroutineScope);
  }
}
