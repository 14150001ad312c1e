package com.vallario.data.di;

import com.vallario.data.api.services.MelneToService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Single Retrofit dependency, resolved from its provider on every get(); nothing is kept between
 * calls.
 */
public final class NetworkModule_ProvideMelneToServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideMelneToServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideMelneToServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideMelneToServiceFactory(retrofitProvider);
  }

  public static MelneToService provideMelneToService(Retrofit retrofit) {
    // Any type other than MelneToService from the module throws ClassCastException at this cast.
    return (MelneToService) f_2.d(NetworkModule.INSTANCE.provideMelneToService(retrofit));
  }

  @Override
public MelneToService get() {
    return provideMelneToService((Retrofit) retrofitProvider.get());
  }
}
