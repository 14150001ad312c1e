package com.vallario.data.di;

import com.vallario.data.repositories.counties.CountiesDataSource;
import com.vallario.data.repositories.counties.CountiesDataStore;
import com.vallario.domain.repositories.CountiesRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the CountiesRepository. countriesDataSourceProvider must yield a CountiesDataSource,
 * since get() casts it to that type.
 */
public final class RepositoryModule_ProvideCountiesRepositoryFactory implements c_2 {
  private final a_2 countriesDataSourceProvider;

  private final a_2 countiesDataStoreProvider;

  public RepositoryModule_ProvideCountiesRepositoryFactory(
      a_2 countriesDataSourceProvider,
      a_2 countiesDataStoreProvider) {
    this.countriesDataSourceProvider = countriesDataSourceProvider;
    this.countiesDataStoreProvider = countiesDataStoreProvider;
  }

  public static RepositoryModule_ProvideCountiesRepositoryFactory create(
      a_2 countriesDataSourceProvider,
      a_2 countiesDataStoreProvider) {
    return new RepositoryModule_ProvideCountiesRepositoryFactory(countriesDataSourceProvider, countiesDataStoreProvider);
  }

  public static CountiesRepository provideCountiesRepository(CountiesDataSource countriesDataSource,
      CountiesDataStore countiesDataStore) {
    // Arguments reach the module as data source, then data store.
    return (CountiesRepository) f_2.d(RepositoryModule.INSTANCE.provideCountiesRepository(countriesDataSource, countiesDataStore));
  }

  @Override
  public CountiesRepository get() {
    // Both providers are read on each call, so nothing built here is reused.
    return provideCountiesRepository((CountiesDataSource) countriesDataSourceProvider.get(), (CountiesDataStore) countiesDataStoreProvider.get());
  }
}
