package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import mp.a_2;

import mq.z_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Produces a Retrofit from the client, Gson and FasciaConfigRepository providers; no instance is
 * kept between get() calls.
 */
public final class NetworkModule_ProvideSocialWallServiceFactory implements c_2 {
  private final a_2 nonAuthOkHttpClientProvider;

  private final a_2 gsonProvider;

  private final a_2 fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideSocialWallServiceFactory(a_2 nonAuthOkHttpClientProvider,
      a_2 gsonProvider, a_2 fasciaConfigRepositoryProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideSocialWallServiceFactory create(a_2 nonAuthOkHttpClientProvider,
      a_2 gsonProvider, a_2 fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideSocialWallServiceFactory(nonAuthOkHttpClientProvider, gsonProvider,
        fasciaConfigRepositoryProvider);
  }

  public static Retrofit provideSocialWallService(z_2 okHttpClient, Gson gson,
      FasciaConfigRepository fasciaConfigRepository) {
    return (Retrofit) f_2.d(NetworkModule.INSTANCE.provideSocialWallService(okHttpClient, gson, fasciaConfigRepository));
  }

  @Override
public Retrofit get() {
    // Provider order must match the constructor. The first provider is cast to z_2, so a misplaced
    // provider throws ClassCastException here.
    return provideSocialWallService((z_2) nonAuthOkHttpClientProvider.get(), (Gson) gsonProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
