package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import mp.a_2;

import mq.z_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Each get() resolves all three providers and builds through NetworkModule; this class keeps no
 * instance of its own.
 */
public final class NetworkModule_ProvideNonAuthRetrofitFactory implements c_2 {
  private final a_2 nonAuthOkHttpClientProvider;

  private final a_2 gsonProvider;

  private final a_2 fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideNonAuthRetrofitFactory(a_2 nonAuthOkHttpClientProvider,
      a_2 gsonProvider, a_2 fasciaConfigRepositoryProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideNonAuthRetrofitFactory create(a_2 nonAuthOkHttpClientProvider,
      a_2 gsonProvider, a_2 fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideNonAuthRetrofitFactory(nonAuthOkHttpClientProvider, gsonProvider,
        fasciaConfigRepositoryProvider);
  }

  public static Retrofit provideNonAuthRetrofit(z_2 nonAuthOkHttpClient, Gson gson,
      FasciaConfigRepository fasciaConfigRepository) {
    return (Retrofit) f_2.d(NetworkModule.INSTANCE.provideNonAuthRetrofit(nonAuthOkHttpClient, gson, fasciaConfigRepository));
  }

  @Override
public Retrofit get() {
    // Argument order matches the constructor: client, Gson, FasciaConfigRepository. A misordered
    // provider fails here with ClassCastException.
    return provideNonAuthRetrofit((z_2) nonAuthOkHttpClientProvider.get(), (Gson) gsonProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
