package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.AppConfigRepository;

import mp.a_2;

import mq.z_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Unlike the FasciaConfigRepository-based Retrofit factories, this one depends on
 * AppConfigRepository, which is passed last.
 */
public final class NetworkModule_ProvideStoreBarcodeRetrofitFactory implements c_2 {
  private final a_2 nonAuthOkHttpClientProvider;

  private final a_2 gsonProvider;

  private final a_2 appConfigRepositoryProvider;

  public NetworkModule_ProvideStoreBarcodeRetrofitFactory(a_2 nonAuthOkHttpClientProvider,
      a_2 gsonProvider, a_2 appConfigRepositoryProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideStoreBarcodeRetrofitFactory create(a_2 nonAuthOkHttpClientProvider,
      a_2 gsonProvider, a_2 appConfigRepositoryProvider) {
    return new NetworkModule_ProvideStoreBarcodeRetrofitFactory(nonAuthOkHttpClientProvider, gsonProvider,
        appConfigRepositoryProvider);
  }

  public static Retrofit provideStoreBarcodeRetrofit(z_2 okHttpClient, Gson gson,
      AppConfigRepository appConfigRepository) {
    return (Retrofit) f_2.d(NetworkModule.INSTANCE.provideStoreBarcodeRetrofit(okHttpClient, gson, appConfigRepository));
  }

  @Override
public Retrofit get() {
    // Providers resolve in constructor order. Since all fields share type a_2, swapping two in
    // create() compiles and fails only when get() casts.
    return provideStoreBarcodeRetrofit((z_2) nonAuthOkHttpClientProvider.get(), (Gson) gsonProvider.get(), (AppConfigRepository) appConfigRepositoryProvider.get());
  }
}
