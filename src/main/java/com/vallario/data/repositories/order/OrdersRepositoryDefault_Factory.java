/*
 * Turns a provider of OrdersDataSource into OrdersRepositoryDefault objects: get() fetches and
 * casts the data source on each call and hands it to newInstance, the only place the repository
 * constructor runs, while create() merely wraps the provider in a new factory.
 */
package com.vallario.data.repositories.order;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrdersRepositoryDefault_Factory implements Factory {
  private final Provider ordersDataSourceProvider;

  public OrdersRepositoryDefault_Factory(Provider ordersDataSourceProvider) {
    this.ordersDataSourceProvider = ordersDataSourceProvider;
  }

  @Override
  public OrdersRepositoryDefault get() {
    return newInstance((OrdersDataSource) ordersDataSourceProvider.get());
  }

  public static OrdersRepositoryDefault_Factory create(
      Provider ordersDataSourceProvider) {
    return new OrdersRepositoryDefault_Factory(ordersDataSourceProvider);
  }

  public static OrdersRepositoryDefault newInstance(OrdersDataSource ordersDataSource) {
    return new OrdersRepositoryDefault(ordersDataSource);
  }
}
