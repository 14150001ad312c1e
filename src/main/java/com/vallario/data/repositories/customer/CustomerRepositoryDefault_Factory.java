package com.vallario.data.repositories.customer;

import kotlinx.coroutines.CoroutineScope;

import mp.a_2;

import to.c_2;

/**
 * Each get() yields a new CustomerRepositoryDefault, wired to whatever the four providers return
 * at that moment.
 */
public final class CustomerRepositoryDefault_Factory implements c_2 {
  private final a_2 customerDataSourceProvider;

  private final a_2 customerAuthDataSourceProvider;

  private final a_2 customerDataStoreProvider;

  private final a_2 coroutineScopeProvider;

  /**
   * All parameters share type a_2, so passing them in another order compiles but fails with
   * ClassCastException on the first get().
   */
  public CustomerRepositoryDefault_Factory(
      a_2 customerDataSourceProvider,
      a_2 customerAuthDataSourceProvider,
      a_2 customerDataStoreProvider,
      a_2 coroutineScopeProvider) {
    this.customerDataSourceProvider = customerDataSourceProvider;
    this.customerAuthDataSourceProvider = customerAuthDataSourceProvider;
    this.customerDataStoreProvider = customerDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CustomerRepositoryDefault get() {
    // Casts target the CustomerDataSource, CustomerAuthDataSource and CustomerDataStore types, so
    // any implementation a provider returns is accepted.
    return newInstance((CustomerDataSource) customerDataSourceProvider.get(), (CustomerAuthDataSource) customerAuthDataSourceProvider.get(), (CustomerDataStore) customerDataStoreProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static CustomerRepositoryDefault_Factory create(
      a_2 customerDataSourceProvider,
      a_2 customerAuthDataSourceProvider,
      a_2 customerDataStoreProvider,
      a_2 coroutineScopeProvider) {
    return new CustomerRepositoryDefault_Factory(customerDataSourceProvider, customerAuthDataSourceProvider, customerDataStoreProvider, coroutineScopeProvider);
  }

  public static CustomerRepositoryDefault newInstance(CustomerDataSource customerDataSource,
      CustomerAuthDataSource customerAuthDataSource, CustomerDataStore customerDataStore,
      CoroutineScope coroutineScope) {
    return new CustomerRepositoryDefault(customerDataSource, customerAuthDataSource, customerDataStore, coroutineScope);
  }
}
