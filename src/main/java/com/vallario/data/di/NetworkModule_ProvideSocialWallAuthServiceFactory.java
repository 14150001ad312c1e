/*
 * Produces a SocialWallService from a Retrofit. get() casts retrofitProvider's value and passes it
 * to provideSocialWallAuthService, which delegates to NetworkModule.INSTANCE and rejects a null
 * result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.SocialWallService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSocialWallAuthServiceFactory implements Factory {
  /**
   * Raw Provider; a value that is not a Retrofit throws ClassCastException in get().
   */
  private final Provider retrofitProvider;

  public NetworkModule_ProvideSocialWallAuthServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideSocialWallAuthServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideSocialWallAuthServiceFactory(retrofitProvider);
  }

  public static SocialWallService provideSocialWallAuthService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSocialWallAuthService(retrofit));
  }

  /**
   * Each call re-resolves the provider and re-runs the module.
   */
  @Override
public SocialWallService get() {
    return provideSocialWallAuthService((Retrofit) retrofitProvider.get());
  }
}
