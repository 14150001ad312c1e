/*
 * Produces the Retrofit that NetworkModule.INSTANCE.provideCustomerAuthRetrofit builds from an
 * OkHttpClient, a FasciaConfigRepository and a Gson. The three providers are read only inside
 * get(), so each call fetches current values from them and calls the module again.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCustomerAuthRetrofitFactory implements
    Factory<Retrofit> {
  /**
   * Supplies the OkHttpClient that is passed through unchanged as the module's first argument.
   */
  private final Provider<OkHttpClient> nonAuthOkHttpClientProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideCustomerAuthRetrofitFactory(
      Provider<OkHttpClient> nonAuthOkHttpClientProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NetworkModule_ProvideCustomerAuthRetrofitFactory create(
      Provider<OkHttpClient> nonAuthOkHttpClientProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCustomerAuthRetrofitFactory(nonAuthOkHttpClientProvider, fasciaConfigRepositoryProvider, gsonProvider);
  }

  /**
   * Any null Retrofit from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static Retrofit provideCustomerAuthRetrofit(OkHttpClient nonAuthOkHttpClient,
      FasciaConfigRepository fasciaConfigRepository, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomerAuthRetrofit(nonAuthOkHttpClient, fasciaConfigRepository, gson));
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the providers are asked in the order client,
    // repository, Gson; a failure in one stops the rest.
    return provideCustomerAuthRetrofit(nonAuthOkHttpClientProvider.get(), fasciaConfigRepositoryProvider.get(), gsonProvider.get());
  }
}
