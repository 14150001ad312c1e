package com.vallario.data.repositories.tryonrequest;

import com.vallario.data.api.services.TryOnRequestService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import mp.a_2;

import to.c_2;

/**
 * Holds four providers and resolves them only when get() runs.
 */
public final class TryOnRequestDataSourceDefault_Factory implements c_2 {
  private final a_2 networkStatusProvider;

  private final a_2 tryOnRequestServiceProvider;

  private final a_2 fasciaConfigRepositoryProvider;

  private final a_2 dispatcherProvider;

  public TryOnRequestDataSourceDefault_Factory(a_2 networkStatusProvider,
      a_2 tryOnRequestServiceProvider,
      a_2 fasciaConfigRepositoryProvider,
      a_2 dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.tryOnRequestServiceProvider = tryOnRequestServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call builds a new data source. A provider yielding the wrong type fails here with
   * ClassCastException.
   */
  @Override
  public TryOnRequestDataSourceDefault get() {
    return newInstance((NetworkStatus) networkStatusProvider.get(), (TryOnRequestService) tryOnRequestServiceProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static TryOnRequestDataSourceDefault_Factory create(
      a_2 networkStatusProvider,
      a_2 tryOnRequestServiceProvider,
      a_2 fasciaConfigRepositoryProvider,
      a_2 dispatcherProvider) {
    return new TryOnRequestDataSourceDefault_Factory(networkStatusProvider, tryOnRequestServiceProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter named appConfigRepository takes a FasciaConfigRepository, not an
   * AppConfigRepository. It is passed third, matching the constructor.
   */
  public static TryOnRequestDataSourceDefault newInstance(NetworkStatus networkStatus,
      TryOnRequestService tryOnRequestService, FasciaConfigRepository appConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new TryOnRequestDataSourceDefault(networkStatus, tryOnRequestService, appConfigRepository, dispatcher);
  }
}
