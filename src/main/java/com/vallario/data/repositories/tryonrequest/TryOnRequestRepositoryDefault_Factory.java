package com.vallario.data.repositories.tryonrequest;

import mp.a_2;

import to.c_2;

/**
 * Combines the data source and the data store into one repository.
 */
public final class TryOnRequestRepositoryDefault_Factory implements c_2 {
  private final a_2 tryOnRequestDataSourceProvider;

  private final a_2 tryOnRequestDataStoreProvider;

  public TryOnRequestRepositoryDefault_Factory(
      a_2 tryOnRequestDataSourceProvider,
      a_2 tryOnRequestDataStoreProvider) {
    this.tryOnRequestDataSourceProvider = tryOnRequestDataSourceProvider;
    this.tryOnRequestDataStoreProvider = tryOnRequestDataStoreProvider;
  }

  /**
   * The data source goes first and the data store second. Both are resolved on every call, so each
   * call yields a new repository.
   */
  @Override
  public TryOnRequestRepositoryDefault get() {
    return newInstance((TryOnRequestDataSource) tryOnRequestDataSourceProvider.get(), (TryOnRequestDataStore) tryOnRequestDataStoreProvider.get());
  }

  public static TryOnRequestRepositoryDefault_Factory create(
      a_2 tryOnRequestDataSourceProvider,
      a_2 tryOnRequestDataStoreProvider) {
    return new TryOnRequestRepositoryDefault_Factory(tryOnRequestDataSourceProvider, tryOnRequestDataStoreProvider);
  }

  public static TryOnRequestRepositoryDefault newInstance(
      TryOnRequestDataSource tryOnRequestDataSource,
      TryOnRequestDataStore tryOnRequestDataStore) {
    return new TryOnRequestRepositoryDefault(tryOnRequestDataSource, tryOnRequestDataStore);
  }
}
