package com.vallario.data.repositories.customer;

import com.vallario.data.api.services.CustomerService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import mp.a_2;

import to.c_2;

/**
 * Builds a CustomerDataSourceDefault from four providers. The factory keeps no instance, so every
 * get() call constructs a new one.
 */
public final class CustomerDataSourceDefault_Factory implements c_2 {
  private final a_2 customerServiceProvider;

  private final a_2 networkStatusProvider;

  private final a_2 fasciaConfigRepositoryProvider;

  private final a_2 dispatcherProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when get() runs. All four
   * share type a_2, so swapped arguments still compile.
   */
  public CustomerDataSourceDefault_Factory(
      a_2 customerServiceProvider,
      a_2 networkStatusProvider,
      a_2 fasciaConfigRepositoryProvider,
      a_2 dispatcherProvider) {
    this.customerServiceProvider = customerServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CustomerDataSourceDefault get() {
    // Providers are queried in newInstance parameter order. A wrong-typed result throws
    // ClassCastException here, while a null result passes straight through.
    return newInstance((CustomerService) customerServiceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static CustomerDataSourceDefault_Factory create(
      a_2 customerServiceProvider,
      a_2 networkStatusProvider,
      a_2 fasciaConfigRepositoryProvider,
      a_2 dispatcherProvider) {
    return new CustomerDataSourceDefault_Factory(customerServiceProvider, networkStatusProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  public static CustomerDataSourceDefault newInstance(CustomerService customerService,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new CustomerDataSourceDefault(customerService, networkStatus, fasciaConfigRepository, dispatcher);
  }
}
