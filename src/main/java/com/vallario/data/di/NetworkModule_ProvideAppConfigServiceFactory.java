/*
 * Provides ConfigurationService through NetworkModule's provideAppConfigService. create() wraps a
 * Retrofit provider, and each get() resolves it, casts it and forwards it, keeping no result
 * between calls.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.ConfigurationService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideAppConfigServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideAppConfigServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationService get() {
    return provideAppConfigService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppConfigServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideAppConfigServiceFactory(retrofitProvider);
  }

  /**
   * A null service from the module is turned into a NullPointerException here. Callers with a
   * Retrofit in hand may call this directly.
   */
  public static ConfigurationService provideAppConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppConfigService(retrofit));
  }
}
