/*
 * Produces a GetTheLookRepository from a GetTheLookDataSource and a GetTheLookDataStore.
 * Construction or create() only stores the two providers, and each get() resolves them and runs
 * the module method with a non-null check on its result.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.getthelook.GetTheLookDataSource;
import com.vallario.data.repositories.getthelook.GetTheLookDataStore;
import com.vallario.domain.repositories.GetTheLookRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideGetTheLookRepositoryFactory implements Factory {
  private final Provider<GetTheLookDataSource> getTheLookDataSourceProvider;

  private final Provider<GetTheLookDataStore> getTheLookDataStoreProvider;

  /**
   * The providers are stored without any check; a null provider only shows up later, as a
   * NullPointerException inside get().
   */
  public RepositoryModule_ProvideGetTheLookRepositoryFactory(
      Provider<GetTheLookDataSource> getTheLookDataSourceProvider, Provider<GetTheLookDataStore> getTheLookDataStoreProvider) {
    this.getTheLookDataSourceProvider = getTheLookDataSourceProvider;
    this.getTheLookDataStoreProvider = getTheLookDataStoreProvider;
  }

  public static RepositoryModule_ProvideGetTheLookRepositoryFactory create(
      Provider<GetTheLookDataSource> getTheLookDataSourceProvider, Provider<GetTheLookDataStore> getTheLookDataStoreProvider) {
    return new RepositoryModule_ProvideGetTheLookRepositoryFactory(getTheLookDataSourceProvider, getTheLookDataStoreProvider);
  }

  public static GetTheLookRepository provideGetTheLookRepository(GetTheLookDataSource source,
      GetTheLookDataStore store) {
    // The module's return value is checked, so a null result throws instead of being handed back
    // as a repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGetTheLookRepository(source, store));
  }

  @Override
  public GetTheLookRepository get() {
    // The data source provider is invoked before the data store provider because arguments are
    // evaluated left to right.
    return provideGetTheLookRepository(getTheLookDataSourceProvider.get(), getTheLookDataStoreProvider.get());
  }
}
