/*
 * Supplies an OrdersRepository from a single OrdersDataSource, resolved on each get() and passed
 * to RepositoryModule.INSTANCE, with a non-null check on what comes back.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.order.OrdersDataSource;
import com.vallario.domain.repositories.OrdersRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideOrdersRepositoryFactory implements Factory {
  private final Provider<OrdersDataSource> ordersDataSourceProvider;

  public RepositoryModule_ProvideOrdersRepositoryFactory(Provider<OrdersDataSource> ordersDataSourceProvider) {
    this.ordersDataSourceProvider = ordersDataSourceProvider;
  }

  public static RepositoryModule_ProvideOrdersRepositoryFactory create(
      Provider<OrdersDataSource> ordersDataSourceProvider) {
    return new RepositoryModule_ProvideOrdersRepositoryFactory(ordersDataSourceProvider);
  }

  public static OrdersRepository provideOrdersRepository(OrdersDataSource source) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrdersRepository(source));
  }

  @Override
  public OrdersRepository get() {
    // The provider is queried on every call; this factory holds no instance.
    return provideOrdersRepository(ordersDataSourceProvider.get());
  }
}
