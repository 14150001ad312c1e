/*
 * Supplies an OrdersListPagingSource built by the module from an OrdersRepository and a
 * CustomerRepository. Each of these is read from a provider whenever get() runs. Each get() call
 * invokes the module method again, so whether callers share one paging source depends on the
 * module, not this factory.
 */
package com.vallario.data.di;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.repositories.pagingsource.OrdersListPagingSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideOrdersPagingSourceFactory
    implements Factory {
  /**
   * The two repository providers are stored in the same order the module method takes them.
   */
  private final Provider ordersRepositoryProvider;

  private final Provider customerRepositoryProvider;

  public RemoteDataSourceModule_ProvideOrdersPagingSourceFactory(
      Provider ordersRepositoryProvider, Provider customerRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static RemoteDataSourceModule_ProvideOrdersPagingSourceFactory create(
      Provider ordersRepositoryProvider, Provider customerRepositoryProvider) {
    // Parameter order is orders first, then customer. Both are raw Providers, so a swap shows up
    // only as a ClassCastException in get().
    return new RemoteDataSourceModule_ProvideOrdersPagingSourceFactory(ordersRepositoryProvider, customerRepositoryProvider);
  }

  public static OrdersListPagingSource provideOrdersPagingSource(OrdersRepository ordersRepository,
      CustomerRepository customerRepository) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideOrdersPagingSource(ordersRepository, customerRepository));
  }

  @Override
  public OrdersListPagingSource get() {
    // Resolves both repository providers on every call before building the paging source.
    return provideOrdersPagingSource((OrdersRepository) ordersRepositoryProvider.get(), (CustomerRepository) customerRepositoryProvider.get());
  }
}
