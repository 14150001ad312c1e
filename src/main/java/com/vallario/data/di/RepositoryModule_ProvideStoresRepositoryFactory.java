/*
 * Produces a StoresRepository from a remote data source, a local data store and a coroutine scope.
 * The three providers are stored untouched; each get() resolves all three and passes them, in that
 * order, through the static provideStoresRepository to RepositoryModule, whose result must not be
 * null.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.stores.StoresDataSource;
import com.vallario.data.repositories.stores.StoresDataStore;
import com.vallario.domain.repositories.StoresRepository;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideStoresRepositoryFactory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider localDataSourceProvider;

  private final Provider coroutineScopeProvider;

  public RepositoryModule_ProvideStoresRepositoryFactory(Provider remoteDataSourceProvider,
      Provider localDataSourceProvider, Provider coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StoresRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved before the local
    // store and the scope; the casts turn the raw provider results into the parameter types.
    return provideStoresRepository((StoresDataSource) remoteDataSourceProvider.get(), (StoresDataStore) localDataSourceProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static RepositoryModule_ProvideStoresRepositoryFactory create(
      Provider remoteDataSourceProvider, Provider localDataSourceProvider,
      Provider coroutineScopeProvider) {
    return new RepositoryModule_ProvideStoresRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, coroutineScopeProvider);
  }

  public static StoresRepository provideStoresRepository(StoresDataSource remoteDataSource,
      StoresDataStore localDataSource, CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws instead of passing on a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStoresRepository(remoteDataSource, localDataSource, coroutineScope));
  }
}
