/*
 * Supplies a CustomerAuthDataSource to Dagger from three dependencies: the fascia config
 * repository, network status and the customer auth service. The constructor and create() only
 * store the three providers, and nothing is resolved until get() runs. get() pulls one value from
 * each provider in that order and hands them to the static provide method. That method forwards
 * them to the shared RemoteDataSourceModule INSTANCE and rejects a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CustomerAuthService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.customer.CustomerAuthDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideCustomerAuthDataSourceFactory implements Factory<CustomerAuthDataSource> {
  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<CustomerAuthService> customerAuthServiceProvider;

  public RemoteDataSourceModule_ProvideCustomerAuthDataSourceFactory(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CustomerAuthService> customerAuthServiceProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.customerAuthServiceProvider = customerAuthServiceProvider;
  }

  @Override
  public CustomerAuthDataSource get() {
    // Nothing is cached here: two get() calls resolve each of the three providers twice and call
    // the module method twice, so any reuse of instances comes from the providers or the module.
    return provideCustomerAuthDataSource(fasciaConfigRepositoryProvider.get(), networkStatusProvider.get(), customerAuthServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCustomerAuthDataSourceFactory create(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CustomerAuthService> customerAuthServiceProvider) {
    return new RemoteDataSourceModule_ProvideCustomerAuthDataSourceFactory(fasciaConfigRepositoryProvider, networkStatusProvider, customerAuthServiceProvider);
  }

  public static CustomerAuthDataSource provideCustomerAuthDataSource(
      FasciaConfigRepository fasciaConfigRepository, NetworkStatus networkStatus,
      CustomerAuthService customerAuthService) {
    // Can be called directly with values already resolved. A null from the module raises a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCustomerAuthDataSource(fasciaConfigRepository, networkStatus, customerAuthService));
  }
}
