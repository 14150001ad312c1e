package com.vallario.data.di;

import com.vallario.data.api.services.SocialWallService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Takes a Retrofit provider; which Retrofit instance arrives is decided where create() is called,
 * not here.
 */
public final class NetworkModule_ProvideSocialWallAuthServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideSocialWallAuthServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideSocialWallAuthServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideSocialWallAuthServiceFactory(retrofitProvider);
  }

  public static SocialWallService provideSocialWallAuthService(Retrofit retrofit) {
    // The cast throws ClassCastException if the module returns something other than
    // SocialWallService.
    return (SocialWallService) f_2.d(NetworkModule.INSTANCE.provideSocialWallAuthService(retrofit));
  }

  @Override
public SocialWallService get() {
    return provideSocialWallAuthService((Retrofit) retrofitProvider.get());
  }
}
