package com.vallario.data.di;

import com.vallario.data.api.services.StoreBarcodeService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Each get() resolves the retrofit provider anew; this class holds no built StoreBarcodeService.
 */
public final class NetworkModule_ProvideStoresBarcodeServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideStoresBarcodeServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideStoresBarcodeServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideStoresBarcodeServiceFactory(retrofitProvider);
  }

  public static StoreBarcodeService provideStoresBarcodeService(Retrofit retrofit) {
    // Can be called directly with a Retrofit; the result goes through f_2.d before the cast.
    return (StoreBarcodeService) f_2.d(NetworkModule.INSTANCE.provideStoresBarcodeService(retrofit));
  }

  @Override
public StoreBarcodeService get() {
    return provideStoresBarcodeService((Retrofit) retrofitProvider.get());
  }
}
