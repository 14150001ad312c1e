package com.vallario.data.di;

import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import mq.w_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds from FasciaConfigRepository alone, which is fetched from its provider on each get().
 */
public final class NetworkModule_ProvideSocialWallAuthInterceptorFactory implements Factory {
  private final Provider fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideSocialWallAuthInterceptorFactory(Provider fasciaConfigRepositoryProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideSocialWallAuthInterceptorFactory create(Provider fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideSocialWallAuthInterceptorFactory(fasciaConfigRepositoryProvider);
  }

  public static w_2 provideSocialWallAuthInterceptor(FasciaConfigRepository fasciaConfigRepository) {
    // The module's result passes through Preconditions.checkNotNullFromProvides and is then cast to w_2; any other type throws
    // ClassCastException.
    return (w_2) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSocialWallAuthInterceptor(fasciaConfigRepository));
  }

  @Override
public w_2 get() {
    return provideSocialWallAuthInterceptor((FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
