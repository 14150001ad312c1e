/*
 * Supplies the default AppConfigDataSource to Dagger from the configuration service, the fascia
 * config repository and network status. Construction and create() only keep the three providers.
 * get() resolves them in that order and passes the values to the static provide method, which
 * calls the shared RemoteDataSourceModule INSTANCE and throws if the result is null. The static
 * method can also be called with values already in hand, skipping the providers.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.ConfigurationService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.configuration.AppConfigDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideDefaultAppConfigDataSourceFactory implements Factory<AppConfigDataSource> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  public RemoteDataSourceModule_ProvideDefaultAppConfigDataSourceFactory(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public AppConfigDataSource get() {
    // Each get() is a fresh round trip: for two calls, each of the three providers is queried
    // twice and the module method runs twice, because this factory caches nothing.
    return provideDefaultAppConfigDataSource(configurationServiceProvider.get(), fasciaConfigRepositoryProvider.get(), networkStatusProvider.get());
  }

  public static RemoteDataSourceModule_ProvideDefaultAppConfigDataSourceFactory create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new RemoteDataSourceModule_ProvideDefaultAppConfigDataSourceFactory(configurationServiceProvider, fasciaConfigRepositoryProvider, networkStatusProvider);
  }

  public static AppConfigDataSource provideDefaultAppConfigDataSource(
      ConfigurationService configurationService, FasciaConfigRepository fasciaConfigRepository,
      NetworkStatus networkStatus) {
    // Preconditions turns a null from the module into a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideDefaultAppConfigDataSource(configurationService, fasciaConfigRepository, networkStatus));
  }
}
