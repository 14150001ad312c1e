/*
 * Supplies the CustomerRepository from four dependencies: a CustomerDataSource, a
 * CustomerDataStore, a CustomerAuthDataSource and a kotlinx CoroutineScope. create() and the
 * constructor store the providers untouched. get() resolves them in that order on each call and
 * passes them to RepositoryModule.INSTANCE, which checks the result for null before returning it.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.customer.CustomerAuthDataSource;
import com.vallario.data.repositories.customer.CustomerDataSource;
import com.vallario.data.repositories.customer.CustomerDataStore;
import com.vallario.domain.repositories.CustomerRepository;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCustomerRepositoryFactory implements Factory {
  private final Provider customerDataSourceProvider;

  private final Provider customerDataStoreProvider;

  private final Provider customerAuthDataSourceProvider;

  /**
   * The scope comes from the graph like the other three dependencies, so the repository receives
   * whatever CoroutineScope that binding yields; none is created here.
   */
  private final Provider coroutineScopeProvider;

  public RepositoryModule_ProvideCustomerRepositoryFactory(
      Provider customerDataSourceProvider,
      Provider customerDataStoreProvider,
      Provider customerAuthDataSourceProvider,
      Provider coroutineScopeProvider) {
    this.customerDataSourceProvider = customerDataSourceProvider;
    this.customerDataStoreProvider = customerDataStoreProvider;
    this.customerAuthDataSourceProvider = customerAuthDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static RepositoryModule_ProvideCustomerRepositoryFactory create(
      Provider customerDataSourceProvider,
      Provider customerDataStoreProvider,
      Provider customerAuthDataSourceProvider,
      Provider coroutineScopeProvider) {
    return new RepositoryModule_ProvideCustomerRepositoryFactory(customerDataSourceProvider, customerDataStoreProvider, customerAuthDataSourceProvider, coroutineScopeProvider);
  }

  public static CustomerRepository provideCustomerRepository(
      CustomerDataSource customerDataSource, CustomerDataStore customerDataStore,
      CustomerAuthDataSource customerAuthDataSource, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCustomerRepository(customerDataSource, customerDataStore, customerAuthDataSource, coroutineScope));
  }

  @Override
  public CustomerRepository get() {
    // The four providers are read left to right before the module is called. If one throws, the
    // later ones are not asked and no repository is built.
    return provideCustomerRepository((CustomerDataSource) customerDataSourceProvider.get(), (CustomerDataStore) customerDataStoreProvider.get(), (CustomerAuthDataSource) customerAuthDataSourceProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }
}
