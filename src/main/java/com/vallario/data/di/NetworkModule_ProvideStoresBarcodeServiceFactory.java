/*
 * Produces a StoreBarcodeService from a Retrofit. get() casts retrofitProvider's value and passes
 * it to provideStoresBarcodeService, which delegates to NetworkModule.INSTANCE and throws
 * NullPointerException on a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.StoreBarcodeService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStoresBarcodeServiceFactory implements Factory {
  /**
   * Raw Provider; any value that is not a Retrofit fails at the cast in get().
   */
  private final Provider retrofitProvider;

  public NetworkModule_ProvideStoresBarcodeServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideStoresBarcodeServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideStoresBarcodeServiceFactory(retrofitProvider);
  }

  public static StoreBarcodeService provideStoresBarcodeService(Retrofit retrofit) {
    // Can be called directly with a Retrofit; the result goes through Preconditions.checkNotNullFromProvides before the cast.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoresBarcodeService(retrofit));
  }

  /**
   * No caching: each call resolves the provider and asks the module for a new service. A null
   * Retrofit passes the cast and reaches the module.
   */
  @Override
public StoreBarcodeService get() {
    return provideStoresBarcodeService((Retrofit) retrofitProvider.get());
  }
}
