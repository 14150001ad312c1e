/*
 * Supplies a GetTheLookService: get() pulls a Retrofit from retrofitProvider and passes it to
 * NetworkModule.INSTANCE.provideGetTheLookService to create the service.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.GetTheLookService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGetTheLookServiceFactory implements
    Factory<GetTheLookService> {
  /**
   * The sole dependency; it is asked again on every get() call instead of being stored after first
   * use.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGetTheLookServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideGetTheLookServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGetTheLookServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers holding a Retrofit; checkNotNullFromProvides throws a
   * NullPointerException on a null result.
   */
  public static GetTheLookService provideGetTheLookService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGetTheLookService(retrofit));
  }

  @Override
  public GetTheLookService get() {
    return provideGetTheLookService(retrofitProvider.get());
  }
}
