package com.vallario.data.di;

import com.vallario.data.api.services.LiveSearchService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Holds only the provider; nothing is built until get() runs, and no built value is stored here.
 */
public final class NetworkModule_ProvideLiveSearchServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideLiveSearchServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideLiveSearchServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideLiveSearchServiceFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit in hand; the result always passes through f_2.d before the
   * cast.
   */
  public static LiveSearchService provideLiveSearchService(Retrofit retrofit) {
    return (LiveSearchService) f_2.d(NetworkModule.INSTANCE.provideLiveSearchService(retrofit));
  }

  @Override
public LiveSearchService get() {
    return provideLiveSearchService((Retrofit) retrofitProvider.get());
  }
}
