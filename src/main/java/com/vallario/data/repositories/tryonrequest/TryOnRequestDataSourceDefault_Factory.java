/*
 * Builds TryOnRequestDataSourceDefault objects for Dagger from four providers: network status, the
 * try-on request service, a FasciaConfigRepository and a coroutine dispatcher. create only stores
 * the providers. Each get call reads every provider once, casts the raw values to their types and
 * passes them in constructor order to newInstance, which builds the data source.
 */
package com.vallario.data.repositories.tryonrequest;

import com.vallario.data.api.services.TryOnRequestService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TryOnRequestDataSourceDefault_Factory implements Factory {
  private final Provider networkStatusProvider;

  private final Provider tryOnRequestServiceProvider;

  /**
   * This provider must yield a FasciaConfigRepository, because get casts its value to that type.
   */
  private final Provider fasciaConfigRepositoryProvider;

  private final Provider dispatcherProvider;

  public TryOnRequestDataSourceDefault_Factory(Provider networkStatusProvider,
      Provider tryOnRequestServiceProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.tryOnRequestServiceProvider = tryOnRequestServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TryOnRequestDataSourceDefault get() {
    // Each call reads all four providers again, so every result is a new data source.
    return newInstance((NetworkStatus) networkStatusProvider.get(), (TryOnRequestService) tryOnRequestServiceProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static TryOnRequestDataSourceDefault_Factory create(
      Provider networkStatusProvider,
      Provider tryOnRequestServiceProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    return new TryOnRequestDataSourceDefault_Factory(networkStatusProvider, tryOnRequestServiceProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * The third argument is typed FasciaConfigRepository and is passed straight through in the
   * constructor's third position.
   */
  public static TryOnRequestDataSourceDefault newInstance(NetworkStatus networkStatus,
      TryOnRequestService tryOnRequestService, FasciaConfigRepository appConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new TryOnRequestDataSourceDefault(networkStatus, tryOnRequestService, appConfigRepository, dispatcher);
  }
}
