/*
 * Provides the Retrofit that NetworkModule's provideAmazonFallBackRetrofit builds from an
 * OkHttpClient, the fascia config repository and a Gson. create() keeps the three providers. Each
 * get() resolves them in that order, casts them and passes them on, caching nothing.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideAmazonFallBackRetrofitFactory implements Factory {
  private final Provider nonAuthOkHttpClientProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider gsonProvider;

  public NetworkModule_ProvideAmazonFallBackRetrofitFactory(Provider nonAuthOkHttpClientProvider,
      Provider fasciaConfigRepositoryProvider, Provider gsonProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are raw, so a wrongly typed binding surfaces as ClassCastException at this
    // call rather than at compile time.
    return provideAmazonFallBackRetrofit((OkHttpClient) nonAuthOkHttpClientProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (Gson) gsonProvider.get());
  }

  public static NetworkModule_ProvideAmazonFallBackRetrofitFactory create(
      Provider nonAuthOkHttpClientProvider, Provider fasciaConfigRepositoryProvider,
      Provider gsonProvider) {
    return new NetworkModule_ProvideAmazonFallBackRetrofitFactory(nonAuthOkHttpClientProvider, fasciaConfigRepositoryProvider, gsonProvider);
  }

  /**
   * Callers holding all three values can skip the providers. A null Retrofit from the module
   * throws NullPointerException here.
   */
  public static Retrofit provideAmazonFallBackRetrofit(OkHttpClient nonAuthOkHttpClient,
      FasciaConfigRepository fasciaConfigRepo, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAmazonFallBackRetrofit(nonAuthOkHttpClient, fasciaConfigRepo, gson));
  }
}
