/*
 * Builds a TokenAuthenticator from three dependencies: a FasciaConfigRepository, a
 * CustomerDataStore and a CustomerAuthDataSource. get() resolves all three providers and forwards
 * the values to NetworkModule.INSTANCE through the static providesTokenAuthenticator, which
 * rejects a null result. create() and the constructor only store the providers, so nothing is
 * resolved until get() runs.
 */
package com.vallario.data.di;

import com.vallario.data.api.interceptors.TokenAuthenticator;
import com.vallario.data.repositories.customer.CustomerAuthDataSource;
import com.vallario.data.repositories.customer.CustomerDataStore;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  /**
   * The providers are held unresolved, and each get() call asks them again.
   */
  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<CustomerDataStore> customerDataStoreProvider;

  private final Provider<CustomerAuthDataSource> customerAuthDataSourceProvider;

  public NetworkModule_ProvidesTokenAuthenticatorFactory(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CustomerDataStore> customerDataStoreProvider,
      Provider<CustomerAuthDataSource> customerAuthDataSourceProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.customerDataStoreProvider = customerDataStoreProvider;
    this.customerAuthDataSourceProvider = customerAuthDataSourceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order:
    // configuration, data store, then auth source. If one throws, the later ones are not asked.
    return providesTokenAuthenticator(fasciaConfigRepositoryProvider.get(), customerDataStoreProvider.get(), customerAuthDataSourceProvider.get());
  }

  public static NetworkModule_ProvidesTokenAuthenticatorFactory create(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CustomerDataStore> customerDataStoreProvider,
      Provider<CustomerAuthDataSource> customerAuthDataSourceProvider) {
    return new NetworkModule_ProvidesTokenAuthenticatorFactory(fasciaConfigRepositoryProvider, customerDataStoreProvider, customerAuthDataSourceProvider);
  }

  public static TokenAuthenticator providesTokenAuthenticator(
      FasciaConfigRepository fasciaConfigRepository, CustomerDataStore customerDataStore,
      CustomerAuthDataSource customerAuthDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesTokenAuthenticator(fasciaConfigRepository, customerDataStore, customerAuthDataSource));
  }
}
