/*
 * Builds a TryOnRequestService from a Retrofit. get() asks the provider for the Retrofit on every
 * call and hands it to NetworkModule.INSTANCE through the static method below.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.TryOnRequestService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTryOnRequestServiceFactory implements Factory<TryOnRequestService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTryOnRequestServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TryOnRequestService get() {
    // This class keeps no instance, so each call runs the module method again.
    return provideTryOnRequestService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTryOnRequestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTryOnRequestServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException instead of being returned.
   */
  public static TryOnRequestService provideTryOnRequestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTryOnRequestService(retrofit));
  }
}
