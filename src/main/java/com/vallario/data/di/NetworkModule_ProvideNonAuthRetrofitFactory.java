/*
 * Builds a Retrofit from a non-auth OkHttpClient, a Gson and a FasciaConfigRepository. get()
 * resolves and casts the three providers in that order and passes them to provideNonAuthRetrofit,
 * which forwards them to NetworkModule.INSTANCE and rejects a null result. The parameter order
 * here is client, gson, repository; the MelneTo Retrofit factory takes the repository second
 * instead.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNonAuthRetrofitFactory implements Factory {
  private final Provider nonAuthOkHttpClientProvider;

  private final Provider gsonProvider;

  private final Provider fasciaConfigRepositoryProvider;

  /**
   * All three parameters are raw Provider. A caller that copies the MelneTo factory's order swaps
   * gson and the repository without a compile error, and get() then throws ClassCastException.
   */
  public NetworkModule_ProvideNonAuthRetrofitFactory(Provider nonAuthOkHttpClientProvider,
      Provider gsonProvider, Provider fasciaConfigRepositoryProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideNonAuthRetrofitFactory create(Provider nonAuthOkHttpClientProvider,
      Provider gsonProvider, Provider fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideNonAuthRetrofitFactory(nonAuthOkHttpClientProvider, gsonProvider,
        fasciaConfigRepositoryProvider);
  }

  public static Retrofit provideNonAuthRetrofit(OkHttpClient nonAuthOkHttpClient, Gson gson,
      FasciaConfigRepository fasciaConfigRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNonAuthRetrofit(nonAuthOkHttpClient, gson, fasciaConfigRepository));
  }

  /**
   * No instance is kept; each call builds through the module again.
   */
  @Override
public Retrofit get() {
    return provideNonAuthRetrofit((OkHttpClient) nonAuthOkHttpClientProvider.get(), (Gson) gsonProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
