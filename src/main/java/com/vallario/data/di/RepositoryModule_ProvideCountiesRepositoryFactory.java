/*
 * Supplies the CountiesRepository from a CountiesDataSource, held in countriesDataSourceProvider,
 * and a CountiesDataStore. get() resolves both providers on each call and forwards them to
 * RepositoryModule.INSTANCE. The static method serves callers that already hold the two objects.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.counties.CountiesDataSource;
import com.vallario.data.repositories.counties.CountiesDataStore;
import com.vallario.domain.repositories.CountiesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCountiesRepositoryFactory implements Factory {
  private final Provider countriesDataSourceProvider;

  private final Provider countiesDataStoreProvider;

  public RepositoryModule_ProvideCountiesRepositoryFactory(
      Provider countriesDataSourceProvider,
      Provider countiesDataStoreProvider) {
    this.countriesDataSourceProvider = countriesDataSourceProvider;
    this.countiesDataStoreProvider = countiesDataStoreProvider;
  }

  public static RepositoryModule_ProvideCountiesRepositoryFactory create(
      Provider countriesDataSourceProvider,
      Provider countiesDataStoreProvider) {
    return new RepositoryModule_ProvideCountiesRepositoryFactory(countriesDataSourceProvider, countiesDataStoreProvider);
  }

  public static CountiesRepository provideCountiesRepository(CountiesDataSource countriesDataSource,
      CountiesDataStore countiesDataStore) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCountiesRepository(countriesDataSource, countiesDataStore));
  }

  @Override
  public CountiesRepository get() {
    // The first provider is cast to CountiesDataSource and the second to CountiesDataStore. A
    // provider that yields another type fails with ClassCastException only when get() runs, not in
    // create().
    return provideCountiesRepository((CountiesDataSource) countriesDataSourceProvider.get(), (CountiesDataStore) countiesDataStoreProvider.get());
  }
}
