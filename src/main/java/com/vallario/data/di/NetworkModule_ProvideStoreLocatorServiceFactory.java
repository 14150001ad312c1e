/*
 * Produces a StoreLocatorService from a Retrofit. get() casts retrofitProvider's value and passes
 * it to provideStoreLocatorService, which delegates to NetworkModule.INSTANCE and rejects a null
 * result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.StoreLocatorService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStoreLocatorServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideStoreLocatorServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideStoreLocatorServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideStoreLocatorServiceFactory(retrofitProvider);
  }

  /**
   * Needs no factory instance; a caller holding a Retrofit gets the same null check as through
   * get().
   */
  public static StoreLocatorService provideStoreLocatorService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoreLocatorService(retrofit));
  }

  /**
   * Every call re-resolves the provider; nothing is cached here.
   */
  @Override
public StoreLocatorService get() {
    return provideStoreLocatorService((Retrofit) retrofitProvider.get());
  }
}
