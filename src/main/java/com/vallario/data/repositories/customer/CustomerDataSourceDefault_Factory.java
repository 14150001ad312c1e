/*
 * Builds a CustomerDataSourceDefault on demand from four injected providers: a customer service, a
 * network status, a fascia config repository and a coroutine dispatcher. The constructor and
 * create only keep the providers. get pulls one value from each provider, casts it to its concrete
 * type and passes the four values to newInstance, which calls the constructor directly. The
 * factory keeps no built instance between calls, so each get returns a new data source.
 */
package com.vallario.data.repositories.customer;

import com.vallario.data.api.services.CustomerService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomerDataSourceDefault_Factory implements Factory {
  private final Provider customerServiceProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider dispatcherProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when get() runs. All four
   * share type Provider, so swapped arguments still compile.
   */
  public CustomerDataSourceDefault_Factory(
      Provider customerServiceProvider,
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    this.customerServiceProvider = customerServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order. If one
   * throws, the later ones are never called and no instance is built.
   */
  @Override
  public CustomerDataSourceDefault get() {
    return newInstance((CustomerService) customerServiceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static CustomerDataSourceDefault_Factory create(
      Provider customerServiceProvider,
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    return new CustomerDataSourceDefault_Factory(customerServiceProvider, networkStatusProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the data source without
   * any Provider. The argument order matches the constructor.
   */
  public static CustomerDataSourceDefault newInstance(CustomerService customerService,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new CustomerDataSourceDefault(customerService, networkStatus, fasciaConfigRepository, dispatcher);
  }
}
