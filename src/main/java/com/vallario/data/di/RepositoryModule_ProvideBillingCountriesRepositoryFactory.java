package com.vallario.data.di;

import com.vallario.data.repositories.billingcountries.CountriesDataSource;
import com.vallario.domain.repositories.CountriesRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the CountriesRepository from a single CountriesDataSource held as
 * remoteDataSourceProvider.
 */
public final class RepositoryModule_ProvideBillingCountriesRepositoryFactory implements c_2 {
  private final a_2 remoteDataSourceProvider;

  public RepositoryModule_ProvideBillingCountriesRepositoryFactory(
      a_2 remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static RepositoryModule_ProvideBillingCountriesRepositoryFactory create(
      a_2 remoteDataSourceProvider) {
    return new RepositoryModule_ProvideBillingCountriesRepositoryFactory(remoteDataSourceProvider);
  }

  public static CountriesRepository provideBillingCountriesRepository(
      CountriesDataSource remoteDataSource) {
    return (CountriesRepository) f_2.d(RepositoryModule.INSTANCE.provideBillingCountriesRepository(remoteDataSource));
  }

  @Override
  public CountriesRepository get() {
    // The provider is read on each call, and nothing is cached here.
    return provideBillingCountriesRepository((CountriesDataSource) remoteDataSourceProvider.get());
  }
}
