/*
 * Builds the AppConfigRepository by passing a single AppConfigDataSource to
 * RepositoryModule.INSTANCE. get() reads the provider on each call, and the static method serves
 * callers that already hold the data source.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.configuration.AppConfigDataSource;
import com.vallario.domain.repositories.AppConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AppConfigRepository from an AppConfigDataSource. The MelneTo data source factory
 * consumes this type.
 */
public final class RepositoryModule_ProvideDefaultAppConfigRepositoryFactory implements Factory {
  private final Provider appConfigDataSourceProvider;

  public RepositoryModule_ProvideDefaultAppConfigRepositoryFactory(
      Provider appConfigDataSourceProvider) {
    this.appConfigDataSourceProvider = appConfigDataSourceProvider;
  }

  public static RepositoryModule_ProvideDefaultAppConfigRepositoryFactory create(
      Provider appConfigDataSourceProvider) {
    return new RepositoryModule_ProvideDefaultAppConfigRepositoryFactory(appConfigDataSourceProvider);
  }

  public static AppConfigRepository provideDefaultAppConfigRepository(
      AppConfigDataSource appConfigDataSource) {
    // A null module result raises NullPointerException here, so every consumer gets either a
    // non-null repository or an exception at injection.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDefaultAppConfigRepository(appConfigDataSource));
  }

  @Override
  public AppConfigRepository get() {
    return provideDefaultAppConfigRepository((AppConfigDataSource) appConfigDataSourceProvider.get());
  }
}
