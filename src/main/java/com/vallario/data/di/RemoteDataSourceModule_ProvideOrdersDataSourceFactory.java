/*
 * Supplies an OrdersDataSource to Dagger from three providers: network status, fascia config
 * repository and the orders service. These go, in that order, to the module's
 * provideOrdersDataSource. Each get() call resolves all three providers and calls the module
 * method again. The static provide method does the same for objects the caller already has, and
 * rejects a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.OrdersService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.order.OrdersDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideOrdersDataSourceFactory
    implements Factory {
  /**
   * The field order here is network status, config, service, which matches the constructor and
   * create(), not the service-first order of some sibling factories.
   */
  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider ordersServiceProvider;

  public RemoteDataSourceModule_ProvideOrdersDataSourceFactory(Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider, Provider ordersServiceProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.ordersServiceProvider = ordersServiceProvider;
  }

  public static RemoteDataSourceModule_ProvideOrdersDataSourceFactory create(
      Provider networkStatusProvider, Provider fasciaConfigRepositoryProvider,
      Provider ordersServiceProvider) {
    // The arguments are passed straight through in constructor order. A swapped provider compiles
    // but fails at the casts in get().
    return new RemoteDataSourceModule_ProvideOrdersDataSourceFactory(networkStatusProvider, fasciaConfigRepositoryProvider, ordersServiceProvider);
  }

  public static OrdersDataSource provideOrdersDataSource(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, OrdersService ordersService) {
    // Throws NullPointerException if the module's provideOrdersDataSource returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideOrdersDataSource(networkStatus, fasciaConfigRepository, ordersService));
  }

  @Override
  public OrdersDataSource get() {
    // Each cast throws ClassCastException if its provider supplies the wrong type.
    return provideOrdersDataSource((NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (OrdersService) ordersServiceProvider.get());
  }
}
