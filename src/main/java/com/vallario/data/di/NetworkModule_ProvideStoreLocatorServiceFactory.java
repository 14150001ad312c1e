package com.vallario.data.di;

import com.vallario.data.api.services.StoreLocatorService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Needs only a Retrofit provider; create() and the constructor produce the same factory.
 */
public final class NetworkModule_ProvideStoreLocatorServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideStoreLocatorServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideStoreLocatorServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideStoreLocatorServiceFactory(retrofitProvider);
  }

  public static StoreLocatorService provideStoreLocatorService(Retrofit retrofit) {
    return (StoreLocatorService) f_2.d(NetworkModule.INSTANCE.provideStoreLocatorService(retrofit));
  }

  @Override
public StoreLocatorService get() {
    // The provider result is cast to Retrofit on every call, so a wrong provider type surfaces
    // here as ClassCastException.
    return provideStoreLocatorService((Retrofit) retrofitProvider.get());
  }
}
