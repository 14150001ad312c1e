/*
 * Supplies the CountriesRepository from a single CountriesDataSource held in
 * remoteDataSourceProvider. get() reads that provider on each call and passes the value to
 * RepositoryModule.INSTANCE.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.billingcountries.CountriesDataSource;
import com.vallario.domain.repositories.CountriesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideBillingCountriesRepositoryFactory implements Factory {
  private final Provider remoteDataSourceProvider;

  public RepositoryModule_ProvideBillingCountriesRepositoryFactory(
      Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static RepositoryModule_ProvideBillingCountriesRepositoryFactory create(
      Provider remoteDataSourceProvider) {
    return new RepositoryModule_ProvideBillingCountriesRepositoryFactory(remoteDataSourceProvider);
  }

  public static CountriesRepository provideBillingCountriesRepository(
      CountriesDataSource remoteDataSource) {
    // The module result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBillingCountriesRepository(remoteDataSource));
  }

  @Override
  public CountriesRepository get() {
    return provideBillingCountriesRepository((CountriesDataSource) remoteDataSourceProvider.get());
  }
}
