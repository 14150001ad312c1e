/*
 * Returns a Retrofit, not a service interface, built by NetworkModule.INSTANCE from an
 * OkHttpClient, a Gson and a FasciaConfigRepository. get() resolves the three providers in that
 * order, casts them, and passes them to provideSocialWallService, which rejects a null result.
 * Parameters follow the same client, gson, repository order as the non-auth Retrofit factory.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSocialWallServiceFactory implements Factory {
  /**
   * Any provider yielding an OkHttpClient passes the cast; which client is used depends on what
   * create() receives.
   */
  private final Provider nonAuthOkHttpClientProvider;

  private final Provider gsonProvider;

  private final Provider fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideSocialWallServiceFactory(Provider nonAuthOkHttpClientProvider,
      Provider gsonProvider, Provider fasciaConfigRepositoryProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideSocialWallServiceFactory create(Provider nonAuthOkHttpClientProvider,
      Provider gsonProvider, Provider fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideSocialWallServiceFactory(nonAuthOkHttpClientProvider, gsonProvider,
        fasciaConfigRepositoryProvider);
  }

  /**
   * Forwards all three arguments unchanged. A null argument is not checked here; only the returned
   * Retrofit is.
   */
  public static Retrofit provideSocialWallService(OkHttpClient okHttpClient, Gson gson,
      FasciaConfigRepository fasciaConfigRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSocialWallService(okHttpClient, gson, fasciaConfigRepository));
  }

  @Override
public Retrofit get() {
    // Provider order must match the constructor. The first provider is cast to OkHttpClient, so a misplaced
    // provider throws ClassCastException here.
    return provideSocialWallService((OkHttpClient) nonAuthOkHttpClientProvider.get(), (Gson) gsonProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
