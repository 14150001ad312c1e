/*
 * Creates an AddressDataSource from an AddressService, a NetworkStatus and a
 * FasciaConfigRepository by delegating to RemoteDataSourceModule.INSTANCE. The constructor and
 * create() just store the three providers. get() resolves them in parameter order each time it is
 * called and passes the values to the static provideAddressDataSource, which rejects a null
 * result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.AddressService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.address.AddressDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideAddressDataSourceFactory implements Factory<AddressDataSource> {
  /**
   * Held as providers rather than values, so resolution is deferred until get().
   */
  private final Provider<AddressService> serviceProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideAddressDataSourceFactory(
      Provider<AddressService> serviceProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  @Override
  public AddressDataSource get() {
    return provideAddressDataSource(serviceProvider.get(), networkStatusProvider.get(), fasciaConfigRepositoryProvider.get());
  }

  public static RemoteDataSourceModule_ProvideAddressDataSourceFactory create(
      Provider<AddressService> serviceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new RemoteDataSourceModule_ProvideAddressDataSourceFactory(serviceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  public static AddressDataSource provideAddressDataSource(AddressService service,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository) {
    // Throws NullPointerException if the module hands back null. Callers may use this directly
    // when they already hold the three dependencies.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideAddressDataSource(service, networkStatus, fasciaConfigRepository));
  }
}
