/*
 * Builds OrdersListPagingSourceDefault objects from an OrdersRepository provider and a
 * CustomerRepository provider. On every call, get() asks the orders provider first and the
 * customer provider second, casts both and passes them to newInstance, which calls the paging
 * source constructor. create() is a static alias for the constructor and only stores the two
 * providers.
 */
package com.vallario.data.repositories.order;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.OrdersRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrdersListPagingSourceDefault_Factory implements Factory {
  private final Provider ordersRepositoryProvider;

  private final Provider customerRepositoryProvider;

  public OrdersListPagingSourceDefault_Factory(
      Provider ordersRepositoryProvider,
      Provider customerRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public OrdersListPagingSourceDefault get() {
    return newInstance((OrdersRepository) ordersRepositoryProvider.get(), (CustomerRepository) customerRepositoryProvider.get());
  }

  public static OrdersListPagingSourceDefault_Factory create(
      Provider ordersRepositoryProvider,
      Provider customerRepositoryProvider) {
    return new OrdersListPagingSourceDefault_Factory(ordersRepositoryProvider, customerRepositoryProvider);
  }

  /**
   * Callers already holding both repositories can use this directly, without any provider.
   */
  public static OrdersListPagingSourceDefault newInstance(OrdersRepository ordersRepository,
      CustomerRepository customerRepository) {
    return new OrdersListPagingSourceDefault(ordersRepository, customerRepository);
  }
}
