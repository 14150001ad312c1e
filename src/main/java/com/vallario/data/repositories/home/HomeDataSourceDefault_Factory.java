/*
 * Builds a HomeDataSourceDefault from five dependencies, each behind a Provider: a home content
 * service, a second content service typed AmazonHomeContentService, a coroutine dispatcher, a
 * network status and a fascia config repository. The constructor and create only store the
 * providers. get resolves them and passes the results to newInstance, which calls the constructor.
 * The factory keeps no built instance, so each get returns a new data source.
 */
package com.vallario.data.repositories.home;

import com.vallario.data.api.services.AmazonHomeContentService;
import com.vallario.data.api.services.HomeContentService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeDataSourceDefault_Factory implements Factory {
  private final Provider homeContentServiceProvider;

  private final Provider amazonHomeContentServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  /**
   * Unlike the customer and gift card factories, the dispatcher comes third here, not last. All
   * arguments share type Provider, so a swap compiles and only fails at get().
   */
  public HomeDataSourceDefault_Factory(Provider homeContentServiceProvider,
      Provider amazonHomeContentServiceProvider,
      Provider dispatcherProvider,
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider) {
    this.homeContentServiceProvider = homeContentServiceProvider;
    this.amazonHomeContentServiceProvider = amazonHomeContentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  /**
   * Each call asks all five providers again, left to right in constructor order. Whether the
   * services returned are shared or fresh is decided by those providers, not by this factory.
   */
  @Override
  public HomeDataSourceDefault get() {
    return newInstance((HomeContentService) homeContentServiceProvider.get(), (AmazonHomeContentService) amazonHomeContentServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }

  public static HomeDataSourceDefault_Factory create(
      Provider homeContentServiceProvider,
      Provider amazonHomeContentServiceProvider,
      Provider dispatcherProvider,
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider) {
    return new HomeDataSourceDefault_Factory(homeContentServiceProvider, amazonHomeContentServiceProvider, dispatcherProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  /**
   * Keeps the constructor's parameter order, with the dispatcher in the third slot. Callers
   * passing already-built dependencies must follow that order.
   */
  public static HomeDataSourceDefault newInstance(HomeContentService homeContentService,
      AmazonHomeContentService amazonHomeContentService, CoroutineDispatcher dispatcher,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository) {
    return new HomeDataSourceDefault(homeContentService, amazonHomeContentService, dispatcher, networkStatus, fasciaConfigRepository);
  }
}
