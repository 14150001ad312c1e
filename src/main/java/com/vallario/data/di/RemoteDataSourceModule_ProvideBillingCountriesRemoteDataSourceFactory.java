/*
 * Produces a CountriesDataSource through the module's provideBillingCountriesRemoteDataSource,
 * passing a CountriesService, a NetworkStatus and a FasciaConfigRepository to
 * RemoteDataSourceModule.INSTANCE. create() and the constructor only store the providers, so a
 * dependency that cannot be built fails when get() runs, not at wiring time. get() resolves the
 * providers on every call, and the static helper null-checks the module's result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CountriesService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.billingcountries.CountriesDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideBillingCountriesRemoteDataSourceFactory implements Factory<CountriesDataSource> {
  /**
   * None of these providers is asked for a value until get().
   */
  private final Provider<CountriesService> serviceProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideBillingCountriesRemoteDataSourceFactory(
      Provider<CountriesService> serviceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  @Override
  public CountriesDataSource get() {
    // The providers are asked left to right: service, network status, then configuration.
    return provideBillingCountriesRemoteDataSource(serviceProvider.get(), networkStatusProvider.get(), fasciaConfigRepositoryProvider.get());
  }

  public static RemoteDataSourceModule_ProvideBillingCountriesRemoteDataSourceFactory create(
      Provider<CountriesService> serviceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new RemoteDataSourceModule_ProvideBillingCountriesRemoteDataSourceFactory(serviceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  public static CountriesDataSource provideBillingCountriesRemoteDataSource(
      CountriesService service, NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideBillingCountriesRemoteDataSource(service, networkStatus, fasciaConfigRepository));
  }
}
