/*
 * Assembles a LiveSearchRepositoryDefault from a remote data source and a local data store, each
 * behind a Provider. get resolves the remote provider first and the local one second, then hands
 * both to newInstance, which calls the constructor. No instance is cached, so each get builds a
 * new repository. The remote and local objects are shared between repositories only if their
 * providers return shared objects.
 */
package com.vallario.data.repositories.livesearch;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveSearchRepositoryDefault_Factory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider localDataStoreProvider;

  public LiveSearchRepositoryDefault_Factory(
      Provider remoteDataSourceProvider,
      Provider localDataStoreProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public LiveSearchRepositoryDefault get() {
    return newInstance((LiveSearchRemoteDataSource) remoteDataSourceProvider.get(), (LiveSearchLocalDataStore) localDataStoreProvider.get());
  }

  /**
   * Remote comes first and local second. Both are Provider, so swapping them compiles and fails only
   * with ClassCastException on get().
   */
  public static LiveSearchRepositoryDefault_Factory create(
      Provider remoteDataSourceProvider,
      Provider localDataStoreProvider) {
    return new LiveSearchRepositoryDefault_Factory(remoteDataSourceProvider, localDataStoreProvider);
  }

  public static LiveSearchRepositoryDefault newInstance(
      LiveSearchRemoteDataSource remoteDataSource, LiveSearchLocalDataStore localDataStore) {
    return new LiveSearchRepositoryDefault(remoteDataSource, localDataStore);
  }
}
