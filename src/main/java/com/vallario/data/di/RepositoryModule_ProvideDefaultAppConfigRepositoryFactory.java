package com.vallario.data.di;

import com.vallario.data.repositories.configuration.AppConfigDataSource;
import com.vallario.domain.repositories.AppConfigRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the AppConfigRepository from an AppConfigDataSource. The MelneTo data source factory
 * consumes this type.
 */
public final class RepositoryModule_ProvideDefaultAppConfigRepositoryFactory implements c_2 {
  private final a_2 appConfigDataSourceProvider;

  public RepositoryModule_ProvideDefaultAppConfigRepositoryFactory(
      a_2 appConfigDataSourceProvider) {
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
  }

  public static RepositoryModule_ProvideDefaultAppConfigRepositoryFactory create(
      a_2 appConfigDataSourceProvider) {
    return new RepositoryModule_ProvideDefaultAppConfigRepositoryFactory(appConfigDataSourceProvider);
  }

  public static AppConfigRepository provideDefaultAppConfigRepository(
      AppConfigDataSource appConfigDataSource) {
    return (AppConfigRepository) f_2.d(RepositoryModule.INSTANCE.provideDefaultAppConfigRepository(appConfigDataSource));
  }

  @Override
  public AppConfigRepository get() {
    // The data source is fetched on each call, and this class keeps no instance.
    return provideDefaultAppConfigRepository((AppConfigDataSource) appConfigDataSourceProvider.get());
  }
}
