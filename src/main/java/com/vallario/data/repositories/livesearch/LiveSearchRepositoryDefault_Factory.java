package com.vallario.data.repositories.livesearch;

import mp.a_2;

import to.c_2;

/**
 * Pairs a remote data source with a local data store. Each get() builds a new
 * LiveSearchRepositoryDefault from fresh provider calls.
 */
public final class LiveSearchRepositoryDefault_Factory implements c_2 {
  private final a_2 remoteDataSourceProvider;

  private final a_2 localDataStoreProvider;

  public LiveSearchRepositoryDefault_Factory(
      a_2 remoteDataSourceProvider,
      a_2 localDataStoreProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public LiveSearchRepositoryDefault get() {
    return newInstance((LiveSearchRemoteDataSource) remoteDataSourceProvider.get(), (LiveSearchLocalDataStore) localDataStoreProvider.get());
  }

  /**
   * Remote comes first and local second. Both are a_2, so swapping them compiles and fails only
   * with ClassCastException on get().
   */
  public static LiveSearchRepositoryDefault_Factory create(
      a_2 remoteDataSourceProvider,
      a_2 localDataStoreProvider) {
    return new LiveSearchRepositoryDefault_Factory(remoteDataSourceProvider, localDataStoreProvider);
  }

  public static LiveSearchRepositoryDefault newInstance(
      LiveSearchRemoteDataSource remoteDataSource, LiveSearchLocalDataStore localDataStore) {
    return new LiveSearchRepositoryDefault(remoteDataSource, localDataStore);
  }
}
