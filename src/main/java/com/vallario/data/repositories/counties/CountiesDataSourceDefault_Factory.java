/*
 * Builds CountiesDataSourceDefault objects through Dagger's Factory interface from four stored
 * Providers: network status, counties service, fascia config repository and coroutine dispatcher.
 * get() reads each Provider once, casts the value and passes all four to newInstance, so every
 * call constructs a new object.
 */
package com.vallario.data.repositories.counties;

import com.vallario.data.api.services.CountiesService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CountiesDataSourceDefault_Factory implements Factory {
  /**
   * Network status comes first here, whereas BrandDataSourceDefault_Factory takes its service
   * first. The order must match this constructor.
   */
  private final Provider networkStatusProvider;

  private final Provider countiesServiceProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider dispatcherProvider;

  public CountiesDataSourceDefault_Factory(Provider networkStatusProvider,
      Provider countiesServiceProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.countiesServiceProvider = countiesServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CountiesDataSourceDefault get() {
    // A Provider value of the wrong type throws ClassCastException, and the later Providers are
    // then not read.
    return newInstance((NetworkStatus) networkStatusProvider.get(), (CountiesService) countiesServiceProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  /**
   * Stores the four Providers without reading them.
   */
  public static CountiesDataSourceDefault_Factory create(
      Provider networkStatusProvider,
      Provider countiesServiceProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    return new CountiesDataSourceDefault_Factory(networkStatusProvider, countiesServiceProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct constructor call for code that already has all four dependencies.
   */
  public static CountiesDataSourceDefault newInstance(NetworkStatus networkStatus,
      CountiesService countiesService, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new CountiesDataSourceDefault(networkStatus, countiesService, fasciaConfigRepository, dispatcher);
  }
}
