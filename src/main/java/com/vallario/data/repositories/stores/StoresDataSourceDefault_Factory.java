/*
 * Builds StoresDataSourceDefault objects from a NetworkStatus, a StoreLocatorService, a
 * FasciaConfigRepository and a CoroutineDispatcher, each behind its own provider. The constructor
 * and create() only store the providers. get() resolves all four in order and hands them to
 * newInstance(), which calls the constructor. Keeping resolution inside get() lets the dependency
 * graph be assembled before any of these services exist.
 */
package com.vallario.data.repositories.stores;

import com.vallario.data.api.services.StoreLocatorService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoresDataSourceDefault_Factory implements Factory<StoresDataSourceDefault> {
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<StoreLocatorService> storeLocatorServiceProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The four providers are kept as given; none of them is called until a data source is requested.
   */
  public StoresDataSourceDefault_Factory(Provider<NetworkStatus> networkStatusProvider,
      Provider<StoreLocatorService> storeLocatorServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.storeLocatorServiceProvider = storeLocatorServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StoresDataSourceDefault get() {
    // The network status provider is called first and the dispatcher provider last, since Java
    // evaluates arguments left to right. None of the results is cached, so every call resolves all
    // four again.
    return newInstance(networkStatusProvider.get(), storeLocatorServiceProvider.get(), fasciaConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static StoresDataSourceDefault_Factory create(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<StoreLocatorService> storeLocatorServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StoresDataSourceDefault_Factory(networkStatusProvider, storeLocatorServiceProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * The values are forwarded to the StoresDataSourceDefault constructor in the same order without
   * checks, so a null reaches the constructor unchanged.
   */
  public static StoresDataSourceDefault newInstance(NetworkStatus networkStatus,
      StoreLocatorService storeLocatorService, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new StoresDataSourceDefault(networkStatus, storeLocatorService, fasciaConfigRepository, dispatcher);
  }
}
