/*
 * Produces the Retrofit that NetworkModule.INSTANCE.provideLiveSearchRetrofit builds from an
 * OkHttpClient, a FasciaConfigRepository and a Gson. The three providers are read only inside
 * get(), so each call fetches fresh values from them and calls the module again rather than
 * reusing an earlier Retrofit.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLiveSearchRetrofitFactory implements
    Factory<Retrofit> {
  /**
   * Supplies the client passed as the module's first argument.
   */
  private final Provider<OkHttpClient> nonAuthOkHttpClientProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideLiveSearchRetrofitFactory(
      Provider<OkHttpClient> nonAuthOkHttpClientProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NetworkModule_ProvideLiveSearchRetrofitFactory create(
      Provider<OkHttpClient> nonAuthOkHttpClientProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideLiveSearchRetrofitFactory(nonAuthOkHttpClientProvider, fasciaConfigRepositoryProvider, gsonProvider);
  }

  /**
   * A null Retrofit from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static Retrofit provideLiveSearchRetrofit(OkHttpClient nonAuthOkHttpClient,
      FasciaConfigRepository fasciaConfigRepository, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLiveSearchRetrofit(nonAuthOkHttpClient, fasciaConfigRepository, gson));
  }

  @Override
  public Retrofit get() {
    // Java evaluates these arguments left to right, so the client is requested first and the Gson
    // last; a throwing provider stops the later ones.
    return provideLiveSearchRetrofit(nonAuthOkHttpClientProvider.get(), fasciaConfigRepositoryProvider.get(), gsonProvider.get());
  }
}
