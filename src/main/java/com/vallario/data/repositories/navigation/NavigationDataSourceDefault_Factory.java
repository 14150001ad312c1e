/*
 * Builds NavigationDataSourceDefault objects from four providers: network status, fascia config,
 * the navigation service and a coroutine dispatcher. The constructor and static create() only
 * store the providers, and no provider is touched until get(). get() asks each one in field order,
 * casts the results and hands them to newInstance. newInstance can also be called directly with
 * ready objects, which skips the providers entirely.
 */
package com.vallario.data.repositories.navigation;

import com.vallario.data.api.services.NavigationService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Same shape as the Rendavo data source factory, but with a NavigationService. Every get()
 * returns a new instance.
 */
public final class NavigationDataSourceDefault_Factory implements Factory {
  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider navigationServiceProvider;

  private final Provider dispatcherProvider;

  public NavigationDataSourceDefault_Factory(Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider navigationServiceProvider,
      Provider dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NavigationDataSourceDefault get() {
    // Each provider is queried once per call. Because the Provider fields are raw, a provider
    // yielding the wrong type still compiles but throws ClassCastException here.
    return newInstance((NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (NavigationService) navigationServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static NavigationDataSourceDefault_Factory create(
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider navigationServiceProvider,
      Provider dispatcherProvider) {
    return new NavigationDataSourceDefault_Factory(networkStatusProvider, fasciaConfigRepositoryProvider, navigationServiceProvider, dispatcherProvider);
  }

  /**
   * Parameter order must match the NavigationDataSourceDefault constructor: status, config,
   * service, then dispatcher.
   */
  public static NavigationDataSourceDefault newInstance(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, NavigationService navigationService,
      CoroutineDispatcher dispatcher) {
    return new NavigationDataSourceDefault(networkStatus, fasciaConfigRepository, navigationService, dispatcher);
  }
}
