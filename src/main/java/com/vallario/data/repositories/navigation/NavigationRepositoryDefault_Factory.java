/*
 * Assembles NavigationRepositoryDefault from a navigation data source, a navigation data store and
 * a CoroutineScope, each reached through a stored provider. get() resolves all three on every call
 * and forwards them to the static newInstance, the single place the repository constructor runs.
 */
package com.vallario.data.repositories.navigation;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NavigationRepositoryDefault_Factory implements Factory {
  private final Provider navigationDataSourceProvider;

  private final Provider navigationDataStoreProvider;

  private final Provider coroutineScopeProvider;

  public NavigationRepositoryDefault_Factory(
      Provider navigationDataSourceProvider,
      Provider navigationDataStoreProvider,
      Provider coroutineScopeProvider) {
    this.navigationDataSourceProvider = navigationDataSourceProvider;
    this.navigationDataStoreProvider = navigationDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NavigationRepositoryDefault get() {
    // Because the providers are raw, these casts are the only type check, so wiring a provider of
    // the wrong type fails here at runtime rather than at build time.
    return newInstance((NavigationDataSource) navigationDataSourceProvider.get(), (NavigationDataStore) navigationDataStoreProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static NavigationRepositoryDefault_Factory create(
      Provider navigationDataSourceProvider,
      Provider navigationDataStoreProvider,
      Provider coroutineScopeProvider) {
    return new NavigationRepositoryDefault_Factory(navigationDataSourceProvider, navigationDataStoreProvider, coroutineScopeProvider);
  }

  public static NavigationRepositoryDefault newInstance(NavigationDataSource navigationDataSource,
      NavigationDataStore navigationDataStore, CoroutineScope coroutineScope) {
    return new NavigationRepositoryDefault(navigationDataSource, navigationDataStore, coroutineScope);
  }
}
