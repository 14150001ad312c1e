/*
 * Supplies the default CustomerDataSource to Dagger, built from the customer service, network
 * status and the fascia config repository. The providers are stored at construction and resolved
 * only when get() runs, in that same order. The static provide method then passes the values to
 * the shared module INSTANCE and throws on a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CustomerService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.customer.CustomerDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideCustomerDataSourceDefaultFactory implements Factory<CustomerDataSource> {
  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideCustomerDataSourceDefaultFactory(
      Provider<CustomerService> customerServiceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.customerServiceProvider = customerServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  @Override
  public CustomerDataSource get() {
    // The argument order is service, network status, fascia config, unlike the auth factory, which
    // starts with fascia config. The order must line up with the module method's parameters, and
    // each call resolves all three providers afresh.
    return provideCustomerDataSourceDefault(customerServiceProvider.get(), networkStatusProvider.get(), fasciaConfigRepositoryProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCustomerDataSourceDefaultFactory create(
      Provider<CustomerService> customerServiceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new RemoteDataSourceModule_ProvideCustomerDataSourceDefaultFactory(customerServiceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  public static CustomerDataSource provideCustomerDataSourceDefault(
      CustomerService customerService, NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository) {
    // A null returned by the module method surfaces here as a NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCustomerDataSourceDefault(customerService, networkStatus, fasciaConfigRepository));
  }
}
