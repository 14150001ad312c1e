/*
 * Supplies a CountiesService: get() takes a Retrofit from retrofitProvider and lets
 * NetworkModule.INSTANCE.provideCountiesService create the service from it.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CountiesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCountiesServiceFactory implements
    Factory<CountiesService> {
  /**
   * The only dependency; this class stores no Retrofit itself and asks the provider anew on each
   * get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCountiesServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideCountiesServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCountiesServiceFactory(retrofitProvider);
  }

  /**
   * Null from the module becomes a NullPointerException through checkNotNullFromProvides, so
   * callers never receive a null service.
   */
  public static CountiesService provideCountiesService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCountiesService(retrofit));
  }

  @Override
  public CountiesService get() {
    return provideCountiesService(retrofitProvider.get());
  }
}
