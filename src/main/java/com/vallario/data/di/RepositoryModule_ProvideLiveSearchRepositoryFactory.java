/*
 * Supplies a LiveSearchRepository from a remote LiveSearchRemoteDataSource and a local
 * LiveSearchLocalDataStore, resolving both providers on each get() and passing them to
 * RepositoryModule.INSTANCE, with a null check on the result.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.livesearch.LiveSearchLocalDataStore;
import com.vallario.data.repositories.livesearch.LiveSearchRemoteDataSource;
import com.vallario.domain.repositories.LiveSearchRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideLiveSearchRepositoryFactory implements Factory {
  private final Provider<LiveSearchRemoteDataSource> remoteDataSourceProvider;

  /**
   * Despite its name, this provider yields a LiveSearchLocalDataStore, the second argument of the
   * module method.
   */
  private final Provider<LiveSearchLocalDataStore> localDataSourceProvider;

  public RepositoryModule_ProvideLiveSearchRepositoryFactory(
      Provider<LiveSearchRemoteDataSource> remoteDataSourceProvider, Provider<LiveSearchLocalDataStore> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static RepositoryModule_ProvideLiveSearchRepositoryFactory create(
      Provider<LiveSearchRemoteDataSource> remoteDataSourceProvider, Provider<LiveSearchLocalDataStore> localDataSourceProvider) {
    return new RepositoryModule_ProvideLiveSearchRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static LiveSearchRepository provideLiveSearchRepository(LiveSearchRemoteDataSource source,
      LiveSearchLocalDataStore store) {
    // The remote source must come first and the local store second, matching the module method's
    // parameters; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLiveSearchRepository(source, store));
  }

  @Override
  public LiveSearchRepository get() {
    // The remote provider is invoked before the local one.
    return provideLiveSearchRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }
}
