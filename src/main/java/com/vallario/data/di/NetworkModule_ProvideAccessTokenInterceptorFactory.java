/*
 * Provides the okhttp3 Interceptor that NetworkModule builds from a CustomerDataStore. create()
 * stores the data store provider in a new factory, and get() resolves that provider on every call
 * and passes the result to provideAccessTokenInterceptor.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.customer.CustomerDataStore;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideAccessTokenInterceptorFactory implements Factory {
  private final Provider customerDataStoreProvider;

  public NetworkModule_ProvideAccessTokenInterceptorFactory(Provider customerDataStoreProvider) {
    this.customerDataStoreProvider = customerDataStoreProvider;
  }

  @Override
  public Interceptor get() {
    return provideAccessTokenInterceptor((CustomerDataStore) customerDataStoreProvider.get());
  }

  public static NetworkModule_ProvideAccessTokenInterceptorFactory create(
      Provider customerDataStoreProvider) {
    return new NetworkModule_ProvideAccessTokenInterceptorFactory(customerDataStoreProvider);
  }

  /**
   * The module's result must not be null: checkNotNullFromProvides throws NullPointerException
   * instead of returning null.
   */
  public static Interceptor provideAccessTokenInterceptor(CustomerDataStore customerDataStore) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAccessTokenInterceptor(customerDataStore));
  }
}
