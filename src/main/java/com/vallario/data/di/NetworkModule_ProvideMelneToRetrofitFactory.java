/*
 * Builds a Retrofit from a non-auth OkHttpClient, a FasciaConfigRepository and a Gson. get()
 * resolves the three providers, casts each to its type and passes them to provideMelneToRetrofit.
 * That method delegates to NetworkModule.INSTANCE and throws NullPointerException through
 * checkNotNullFromProvides if the module returns null. The constructor and create() take the
 * providers in the order client, repository, gson, which differs from the client, gson, repository
 * order of the non-auth Retrofit factory.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMelneToRetrofitFactory implements Factory {
  private final Provider nonAuthOkHttpClientProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider gsonProvider;

  public NetworkModule_ProvideMelneToRetrofitFactory(Provider nonAuthOkHttpClientProvider,
      Provider fasciaConfigRepositoryProvider, Provider gsonProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NetworkModule_ProvideMelneToRetrofitFactory create(Provider nonAuthOkHttpClientProvider,
      Provider fasciaConfigRepositoryProvider, Provider gsonProvider) {
    return new NetworkModule_ProvideMelneToRetrofitFactory(nonAuthOkHttpClientProvider, fasciaConfigRepositoryProvider,
        gsonProvider);
  }

  /**
   * Parameters pass straight through in the same order; a null return from the module becomes a
   * NullPointerException rather than a null Retrofit.
   */
  public static Retrofit provideMelneToRetrofit(OkHttpClient nonAuthOkHttpClient,
      FasciaConfigRepository fasciaConfigRepository, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMelneToRetrofit(nonAuthOkHttpClient, fasciaConfigRepository, gson));
  }

  /**
   * Providers are resolved left to right on every call, and this class caches nothing.
   */
  @Override
public Retrofit get() {
    // All fields share type Provider, so passing the Gson and repository providers swapped compiles but
    // throws ClassCastException here.
    return provideMelneToRetrofit((OkHttpClient) nonAuthOkHttpClientProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (Gson) gsonProvider.get());
  }
}
