package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import mp.a_2;

import mq.z_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

public final class NetworkModule_ProvideMelneToRetrofitFactory implements c_2 {
  private final a_2 nonAuthOkHttpClientProvider;

  private final a_2 fasciaConfigRepositoryProvider;

  private final a_2 gsonProvider;

  /**
   * Parameter order is client, FasciaConfigRepository, Gson. This differs from the Gson-second
   * order of the other Retrofit factories, and create() callers must follow it.
   */
  public NetworkModule_ProvideMelneToRetrofitFactory(a_2 nonAuthOkHttpClientProvider,
      a_2 fasciaConfigRepositoryProvider, a_2 gsonProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NetworkModule_ProvideMelneToRetrofitFactory create(a_2 nonAuthOkHttpClientProvider,
      a_2 fasciaConfigRepositoryProvider, a_2 gsonProvider) {
    return new NetworkModule_ProvideMelneToRetrofitFactory(nonAuthOkHttpClientProvider, fasciaConfigRepositoryProvider,
        gsonProvider);
  }

  public static Retrofit provideMelneToRetrofit(z_2 nonAuthOkHttpClient,
      FasciaConfigRepository fasciaConfigRepository, Gson gson) {
    return (Retrofit) f_2.d(NetworkModule.INSTANCE.provideMelneToRetrofit(nonAuthOkHttpClient, fasciaConfigRepository, gson));
  }

  @Override
public Retrofit get() {
    // All fields share type a_2, so passing the Gson and repository providers swapped compiles but
    // throws ClassCastException here.
    return provideMelneToRetrofit((z_2) nonAuthOkHttpClientProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (Gson) gsonProvider.get());
  }
}
