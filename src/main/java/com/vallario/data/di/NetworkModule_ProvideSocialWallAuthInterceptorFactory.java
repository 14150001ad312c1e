package com.vallario.data.di;

import com.vallario.domain.repositories.FasciaConfigRepository;

import mp.a_2;

import mq.w_2;

import to.c_2;
import to.f_2;

/**
 * Builds from FasciaConfigRepository alone, which is fetched from its provider on each get().
 */
public final class NetworkModule_ProvideSocialWallAuthInterceptorFactory implements c_2 {
  private final a_2 fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideSocialWallAuthInterceptorFactory(a_2 fasciaConfigRepositoryProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideSocialWallAuthInterceptorFactory create(a_2 fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideSocialWallAuthInterceptorFactory(fasciaConfigRepositoryProvider);
  }

  public static w_2 provideSocialWallAuthInterceptor(FasciaConfigRepository fasciaConfigRepository) {
    // The module's result passes through f_2.d and is then cast to w_2; any other type throws
    // ClassCastException.
    return (w_2) f_2.d(NetworkModule.INSTANCE.provideSocialWallAuthInterceptor(fasciaConfigRepository));
  }

  @Override
public w_2 get() {
    return provideSocialWallAuthInterceptor((FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
