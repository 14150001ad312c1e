/*
 * Produces OrdersDataSourceDefault objects from providers for fascia config, network status, the
 * orders service and a coroutine dispatcher. create() and the constructor only record the four
 * providers. get() resolves them on each call, casts each to its type and passes them through
 * newInstance to the data source constructor, so every call yields a separate data source.
 */
package com.vallario.data.repositories.order;

import com.vallario.data.api.services.OrdersService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrdersDataSourceDefault_Factory implements Factory {
  /**
   * The four provider fields are read only by get(), and each keeps the position it has in the
   * constructor and in newInstance.
   */
  private final Provider fasciaConfigRepositoryProvider;

  private final Provider networkStatusProvider;

  private final Provider ordersServiceProvider;

  private final Provider dispatcherProvider;

  /**
   * Fascia config comes before network status here, unlike the Rendavo and Navigation data source
   * factories. Swapping providers still compiles because they are raw, but it fails at get().
   */
  public OrdersDataSourceDefault_Factory(
      Provider fasciaConfigRepositoryProvider,
      Provider networkStatusProvider,
      Provider ordersServiceProvider,
      Provider dispatcherProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.ordersServiceProvider = ordersServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrdersDataSourceDefault get() {
    // Providers are asked left to right in parameter order, fascia config first, so a provider
    // that throws stops the later ones from being asked.
    return newInstance((FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (NetworkStatus) networkStatusProvider.get(), (OrdersService) ordersServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static OrdersDataSourceDefault_Factory create(
      Provider fasciaConfigRepositoryProvider,
      Provider networkStatusProvider,
      Provider ordersServiceProvider,
      Provider dispatcherProvider) {
    return new OrdersDataSourceDefault_Factory(fasciaConfigRepositoryProvider, networkStatusProvider, ordersServiceProvider, dispatcherProvider);
  }

  public static OrdersDataSourceDefault newInstance(FasciaConfigRepository fasciaConfigRepository,
      NetworkStatus networkStatus, OrdersService ordersService, CoroutineDispatcher dispatcher) {
    return new OrdersDataSourceDefault(fasciaConfigRepository, networkStatus, ordersService, dispatcher);
  }
}
