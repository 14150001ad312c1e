/*
 * Produces a RendavoService from a Retrofit. get() casts the value of retrofitProvider to Retrofit
 * and passes it to provideRendavoService, which delegates to NetworkModule.INSTANCE and turns a
 * null result into a NullPointerException.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.RendavoService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRendavoServiceFactory implements Factory {
  /**
   * Raw Provider; the type of its value is checked only at the cast in get().
   */
  private final Provider retrofitProvider;

  public NetworkModule_ProvideRendavoServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideRendavoServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideRendavoServiceFactory(retrofitProvider);
  }

  /**
   * The cast throws ClassCastException if the module returns anything other than RendavoService.
   */
  public static RendavoService provideRendavoService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRendavoService(retrofit));
  }

  /**
   * Each call asks the provider again, so whether the Retrofit is shared depends on that provider.
   */
  @Override
public RendavoService get() {
    return provideRendavoService((Retrofit) retrofitProvider.get());
  }
}
