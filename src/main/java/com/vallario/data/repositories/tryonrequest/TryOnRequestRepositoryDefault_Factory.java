/*
 * Supplies TryOnRequestRepositoryDefault objects to Dagger by combining a TryOnRequestDataSource
 * and a TryOnRequestDataStore, each taken from its provider. get calls both providers and then
 * newInstance, which invokes the constructor with the source first and the store second.
 */
package com.vallario.data.repositories.tryonrequest;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TryOnRequestRepositoryDefault_Factory implements Factory {
  private final Provider tryOnRequestDataSourceProvider;

  private final Provider tryOnRequestDataStoreProvider;

  public TryOnRequestRepositoryDefault_Factory(
      Provider tryOnRequestDataSourceProvider,
      Provider tryOnRequestDataStoreProvider) {
    this.tryOnRequestDataSourceProvider = tryOnRequestDataSourceProvider;
    this.tryOnRequestDataStoreProvider = tryOnRequestDataStoreProvider;
  }

  @Override
  public TryOnRequestRepositoryDefault get() {
    // Both providers are read on each call, so repeated calls build separate repositories.
    return newInstance((TryOnRequestDataSource) tryOnRequestDataSourceProvider.get(), (TryOnRequestDataStore) tryOnRequestDataStoreProvider.get());
  }

  public static TryOnRequestRepositoryDefault_Factory create(
      Provider tryOnRequestDataSourceProvider,
      Provider tryOnRequestDataStoreProvider) {
    return new TryOnRequestRepositoryDefault_Factory(tryOnRequestDataSourceProvider, tryOnRequestDataStoreProvider);
  }

  public static TryOnRequestRepositoryDefault newInstance(
      TryOnRequestDataSource tryOnRequestDataSource,
      TryOnRequestDataStore tryOnRequestDataStore) {
    return new TryOnRequestRepositoryDefault(tryOnRequestDataSource, tryOnRequestDataStore);
  }
}
