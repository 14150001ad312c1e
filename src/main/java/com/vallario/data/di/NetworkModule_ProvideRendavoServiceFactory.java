package com.vallario.data.di;

import com.vallario.data.api.services.RendavoService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

public final class NetworkModule_ProvideRendavoServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideRendavoServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideRendavoServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideRendavoServiceFactory(retrofitProvider);
  }

  /**
   * The cast throws ClassCastException if the module returns anything other than RendavoService.
   */
  public static RendavoService provideRendavoService(Retrofit retrofit) {
    return (RendavoService) f_2.d(NetworkModule.INSTANCE.provideRendavoService(retrofit));
  }

  /**
   * Each call fetches from the provider again, so any reuse comes from the provider or
   * NetworkModule, never from this class.
   */
  @Override
public RendavoService get() {
    return provideRendavoService((Retrofit) retrofitProvider.get());
  }
}
