/*
 * Builds a TryOnRequestRepository on demand: get() pulls a TryOnRequestDataSource and a
 * TryOnRequestDataStore from their providers and hands both to RepositoryModule.INSTANCE through
 * the static provideDefaultTryOnRequestRepository. Whichever of get() or the static method is
 * used, the module's result goes through the same null check.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.tryonrequest.TryOnRequestDataSource;
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataStore;
import com.vallario.domain.repositories.TryOnRequestRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDefaultTryOnRequestRepositoryFactory implements Factory {
  /**
   * Held unresolved, so building the factory creates no data source; it is only asked for one when
   * get() runs.
   */
  private final Provider<TryOnRequestDataSource> remoteDataSourceProvider;

  private final Provider<TryOnRequestDataStore> tryOnRequestDataStoreProvider;

  public RepositoryModule_ProvideDefaultTryOnRequestRepositoryFactory(Provider<TryOnRequestDataSource> remoteDataSourceProvider,
      Provider<TryOnRequestDataStore> tryOnRequestDataStoreProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.tryOnRequestDataStoreProvider = tryOnRequestDataStoreProvider;
  }

  public static RepositoryModule_ProvideDefaultTryOnRequestRepositoryFactory create(
      Provider<TryOnRequestDataSource> remoteDataSourceProvider, Provider<TryOnRequestDataStore> tryOnRequestDataStoreProvider) {
    return new RepositoryModule_ProvideDefaultTryOnRequestRepositoryFactory(remoteDataSourceProvider, tryOnRequestDataStoreProvider);
  }

  /**
   * Callers that already hold both dependencies can use this without a factory instance;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so no null
   * ever reaches the caller.
   */
  public static TryOnRequestRepository provideDefaultTryOnRequestRepository(
      TryOnRequestDataSource source, TryOnRequestDataStore store) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDefaultTryOnRequestRepository(source, store));
  }

  @Override
  public TryOnRequestRepository get() {
    // Java evaluates arguments left to right, so the data source is resolved before the store; if
    // the first provider throws, the second is never asked.
    return provideDefaultTryOnRequestRepository(remoteDataSourceProvider.get(), tryOnRequestDataStoreProvider.get());
  }
}
