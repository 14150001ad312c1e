/*
 * Builds TokenAuthenticator objects from three providers: the fascia config repository, the
 * customer data store and the customer auth data source. create() wraps the providers in a new
 * factory. Each get() pulls one value from every provider and passes them to newInstance(), which
 * calls the constructor.
 */
package com.vallario.data.api.interceptors;

import com.vallario.data.repositories.customer.CustomerAuthDataSource;
import com.vallario.data.repositories.customer.CustomerDataStore;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TokenAuthenticator_Factory implements Factory {
  private final Provider fasciaConfigRepositoryProvider;

  private final Provider customerDataStoreProvider;

  private final Provider customerAuthDataSourceProvider;

  public TokenAuthenticator_Factory(Provider fasciaConfigRepositoryProvider,
      Provider customerDataStoreProvider, Provider customerAuthDataSourceProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.customerDataStoreProvider = customerDataStoreProvider;
    this.customerAuthDataSourceProvider = customerAuthDataSourceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The providers are untyped, so each value is cast here. A binding of the wrong type fails
    // with ClassCastException at this call. The providers are queried on every get(), left to
    // right in argument order.
    return newInstance((FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CustomerDataStore) customerDataStoreProvider.get(), (CustomerAuthDataSource) customerAuthDataSourceProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider fasciaConfigRepositoryProvider,
      Provider customerDataStoreProvider, Provider customerAuthDataSourceProvider) {
    return new TokenAuthenticator_Factory(fasciaConfigRepositoryProvider, customerDataStoreProvider, customerAuthDataSourceProvider);
  }

  public static TokenAuthenticator newInstance(FasciaConfigRepository fasciaConfigRepository,
      CustomerDataStore customerDataStore, CustomerAuthDataSource customerAuthDataSource) {
    return new TokenAuthenticator(fasciaConfigRepository, customerDataStore, customerAuthDataSource);
  }
}
