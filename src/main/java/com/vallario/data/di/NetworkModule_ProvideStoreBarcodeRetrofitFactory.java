/*
 * Builds a Retrofit from an OkHttpClient, a Gson and an AppConfigRepository. get() resolves and
 * casts the three providers and passes them to provideStoreBarcodeRetrofit, which delegates to
 * NetworkModule.INSTANCE and rejects a null result. It is the only Retrofit factory here that
 * takes an AppConfigRepository rather than a FasciaConfigRepository.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.domain.repositories.AppConfigRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStoreBarcodeRetrofitFactory implements Factory {
  private final Provider nonAuthOkHttpClientProvider;

  private final Provider gsonProvider;

  /**
   * Cast to AppConfigRepository in get(); a provider yielding any other type fails there with
   * ClassCastException.
   */
  private final Provider appConfigRepositoryProvider;

  public NetworkModule_ProvideStoreBarcodeRetrofitFactory(Provider nonAuthOkHttpClientProvider,
      Provider gsonProvider, Provider appConfigRepositoryProvider) {
    this.nonAuthOkHttpClientProvider = nonAuthOkHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideStoreBarcodeRetrofitFactory create(Provider nonAuthOkHttpClientProvider,
      Provider gsonProvider, Provider appConfigRepositoryProvider) {
    return new NetworkModule_ProvideStoreBarcodeRetrofitFactory(nonAuthOkHttpClientProvider, gsonProvider,
        appConfigRepositoryProvider);
  }

  /**
   * Forwards the arguments unchanged in the same order. Null arguments are not checked here; only
   * the returned Retrofit is.
   */
  public static Retrofit provideStoreBarcodeRetrofit(OkHttpClient okHttpClient, Gson gson,
      AppConfigRepository appConfigRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoreBarcodeRetrofit(okHttpClient, gson, appConfigRepository));
  }

  @Override
public Retrofit get() {
    // Providers resolve in constructor order. Since all fields share type Provider, swapping two in
    // create() compiles and fails only when get() casts.
    return provideStoreBarcodeRetrofit((OkHttpClient) nonAuthOkHttpClientProvider.get(), (Gson) gsonProvider.get(), (AppConfigRepository) appConfigRepositoryProvider.get());
  }
}
