/*
 * Supplies an Interceptor built by NetworkModule.INSTANCE from a FasciaConfigRepository. get()
 * casts fasciaConfigRepositoryProvider's value and passes it to provideSocialWallAuthInterceptor,
 * which rejects a null result.
 */
package com.vallario.data.di;

import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSocialWallAuthInterceptorFactory implements Factory {
  /**
   * Raw Provider; a value that is not a FasciaConfigRepository fails with ClassCastException in
   * get(), while null passes the cast.
   */
  private final Provider fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideSocialWallAuthInterceptorFactory(Provider fasciaConfigRepositoryProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideSocialWallAuthInterceptorFactory create(Provider fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideSocialWallAuthInterceptorFactory(fasciaConfigRepositoryProvider);
  }

  public static Interceptor provideSocialWallAuthInterceptor(FasciaConfigRepository fasciaConfigRepository) {
    // The module's result passes through Preconditions.checkNotNullFromProvides and is then cast to Interceptor; any other type throws
    // ClassCastException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSocialWallAuthInterceptor(fasciaConfigRepository));
  }

  /**
   * Each call resolves the repository afresh and asks the module for a new interceptor; this class
   * keeps neither.
   */
  @Override
public Interceptor get() {
    return provideSocialWallAuthInterceptor((FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
