/*
 * Assembles a CustomerRepositoryDefault from a customer data source, an auth data source, a data
 * store and a coroutine scope, each reached through its own Provider. The constructor and create
 * only store the providers, and nothing is resolved until get. get asks each provider once, in
 * field order, and forwards the results to newInstance. The factory keeps no cache, so each get
 * yields a new repository. Whether the four dependencies are shared between repositories depends
 * on the providers passed in.
 */
package com.vallario.data.repositories.customer;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomerRepositoryDefault_Factory implements Factory {
  private final Provider customerDataSourceProvider;

  private final Provider customerAuthDataSourceProvider;

  private final Provider customerDataStoreProvider;

  private final Provider coroutineScopeProvider;

  /**
   * All parameters share type Provider, so passing them in another order compiles but fails with
   * ClassCastException on the first get().
   */
  public CustomerRepositoryDefault_Factory(
      Provider customerDataSourceProvider,
      Provider customerAuthDataSourceProvider,
      Provider customerDataStoreProvider,
      Provider coroutineScopeProvider) {
    this.customerDataSourceProvider = customerDataSourceProvider;
    this.customerAuthDataSourceProvider = customerAuthDataSourceProvider;
    this.customerDataStoreProvider = customerDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CustomerRepositoryDefault get() {
    return newInstance((CustomerDataSource) customerDataSourceProvider.get(), (CustomerAuthDataSource) customerAuthDataSourceProvider.get(), (CustomerDataStore) customerDataStoreProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static CustomerRepositoryDefault_Factory create(
      Provider customerDataSourceProvider,
      Provider customerAuthDataSourceProvider,
      Provider customerDataStoreProvider,
      Provider coroutineScopeProvider) {
    return new CustomerRepositoryDefault_Factory(customerDataSourceProvider, customerAuthDataSourceProvider, customerDataStoreProvider, coroutineScopeProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static CustomerRepositoryDefault newInstance(CustomerDataSource customerDataSource,
      CustomerAuthDataSource customerAuthDataSource, CustomerDataStore customerDataStore,
      CoroutineScope coroutineScope) {
    return new CustomerRepositoryDefault(customerDataSource, customerAuthDataSource, customerDataStore, coroutineScope);
  }
}
