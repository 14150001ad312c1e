/*
 * Supplies a StoresDataSource by passing a StoreLocatorService, network status and the fascia
 * config repository to the module's provideStoresRemoteDataSource. The three providers are
 * captured once and resolved on each get() call, and the static provide method accepts ready
 * objects instead. Both paths end in checkNotNullFromProvides, so a null from the module throws
 * NullPointerException.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.StoreLocatorService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.stores.StoresDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideStoresRemoteDataSourceFactory
    implements Factory {
  /**
   * This provider must yield a StoreLocatorService, which is the type the cast in get() expects.
   */
  private final Provider serviceProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideStoresRemoteDataSourceFactory(Provider serviceProvider,
      Provider networkStatusProvider, Provider fasciaConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static RemoteDataSourceModule_ProvideStoresRemoteDataSourceFactory create(
      Provider serviceProvider, Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider) {
    // Forwards the providers in the order service, network status, config. A swap compiles because
    // the types are raw, and it only surfaces at runtime.
    return new RemoteDataSourceModule_ProvideStoresRemoteDataSourceFactory(serviceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  public static StoresDataSource provideStoresRemoteDataSource(StoreLocatorService service,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideStoresRemoteDataSource(service, networkStatus, fasciaConfigRepository));
  }

  @Override
  public StoresDataSource get() {
    // Every call resolves all three providers before asking the module for a new data source.
    return provideStoresRemoteDataSource((StoreLocatorService) serviceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
