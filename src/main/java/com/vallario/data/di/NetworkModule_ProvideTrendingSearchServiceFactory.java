/*
 * Supplies a TrendingSearchService by taking a Retrofit from the held provider and passing it to
 * NetworkModule.INSTANCE. The result is null-checked, so a null from the module fails here rather
 * than later in a caller.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.TrendingSearchService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTrendingSearchServiceFactory implements Factory<TrendingSearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTrendingSearchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrendingSearchService get() {
    return provideTrendingSearchService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTrendingSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTrendingSearchServiceFactory(retrofitProvider);
  }

  /**
   * Static so a caller that already holds a Retrofit can skip the provider. Throws
   * NullPointerException if the module method returns null.
   */
  public static TrendingSearchService provideTrendingSearchService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTrendingSearchService(retrofit));
  }
}
