/*
 * Builds a LiveSearchService from a Retrofit for the dependency graph. get() pulls a Retrofit from
 * the injected provider, casts it, and hands it to the static provideLiveSearchService. That
 * method delegates to NetworkModule.INSTANCE and turns a null result into a NullPointerException.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.LiveSearchService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLiveSearchServiceFactory implements Factory {
  /**
   * Raw Provider, so the Retrofit type is only checked by the cast in get().
   */
  private final Provider retrofitProvider;

  public NetworkModule_ProvideLiveSearchServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideLiveSearchServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideLiveSearchServiceFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit in hand; the result always passes through Preconditions.checkNotNullFromProvides before the
   * cast.
   */
  public static LiveSearchService provideLiveSearchService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLiveSearchService(retrofit));
  }

  /**
   * Nothing is cached here. Every call asks retrofitProvider again and calls the module again, so
   * whether one instance is shared depends on how the provider is wrapped.
   */
  @Override
public LiveSearchService get() {
    return provideLiveSearchService((Retrofit) retrofitProvider.get());
  }
}
