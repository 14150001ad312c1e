/*
 * Produces the Retrofit that NetworkModule.INSTANCE.provideHomeContentRetrofit builds from an
 * OkHttpClient, a FasciaConfigRepository and a Gson. All three come from providers read inside
 * get(), so each call takes their current values and triggers a new module call.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHomeContentRetrofitFactory implements
    Factory<Retrofit> {
  /**
   * Its client is passed through unchanged as the module's first argument.
   */
  private final Provider<OkHttpClient> nonAuthOkHttpClientProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideHomeContentRetrofitFactory(
      Provider<OkHttpClient> nonAuthOkHttpClientProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NetworkModule_ProvideHomeContentRetrofitFactory create(
      Provider<OkHttpClient> nonAuthOkHttpClientProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideHomeContentRetrofitFactory(nonAuthOkHttpClientProvider, fasciaConfigRepositoryProvider, gsonProvider);
  }

  /**
   * Static path for callers holding all three values; a null Retrofit from the module becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static Retrofit provideHomeContentRetrofit(OkHttpClient nonAuthOkHttpClient,
      FasciaConfigRepository fasciaConfigRepository, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeContentRetrofit(nonAuthOkHttpClient, fasciaConfigRepository, gson));
  }

  @Override
  public Retrofit get() {
    // Providers are asked left to right, client, repository, then Gson; if one throws, the
    // remaining ones are skipped.
    return provideHomeContentRetrofit(nonAuthOkHttpClientProvider.get(), fasciaConfigRepositoryProvider.get(), gsonProvider.get());
  }
}
