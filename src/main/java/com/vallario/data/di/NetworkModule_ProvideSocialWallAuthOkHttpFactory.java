package com.vallario.data.di;

import mp.a_2;

import mq.w_2;
import mq.z_2;

import to.c_2;
import to.f_2;

public final class NetworkModule_ProvideSocialWallAuthOkHttpFactory implements c_2 {
  private final a_2 loggingInterceptorProvider;

  private final a_2 socialWallAuthInterceptorProvider;

  private final a_2 firebaseLoggerInterceptorProvider;

  /**
   * All three providers are cast to w_2, so passing them in the wrong order compiles and runs, but
   * silently reorders the module's arguments.
   */
  public NetworkModule_ProvideSocialWallAuthOkHttpFactory(a_2 loggingInterceptorProvider,
      a_2 socialWallAuthInterceptorProvider, a_2 firebaseLoggerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.socialWallAuthInterceptorProvider = socialWallAuthInterceptorProvider;
    this.firebaseLoggerInterceptorProvider = firebaseLoggerInterceptorProvider;
  }

  public static NetworkModule_ProvideSocialWallAuthOkHttpFactory create(a_2 loggingInterceptorProvider,
      a_2 socialWallAuthInterceptorProvider, a_2 firebaseLoggerInterceptorProvider) {
    return new NetworkModule_ProvideSocialWallAuthOkHttpFactory(loggingInterceptorProvider, socialWallAuthInterceptorProvider, firebaseLoggerInterceptorProvider);
  }

  public static z_2 provideSocialWallAuthOkHttp(w_2 loggingInterceptor,
      w_2 socialWallAuthInterceptor, w_2 firebaseLoggerInterceptor) {
    return (z_2) f_2.d(NetworkModule.INSTANCE.provideSocialWallAuthOkHttp(loggingInterceptor, socialWallAuthInterceptor, firebaseLoggerInterceptor));
  }

  @Override
public z_2 get() {
    // Resolution order is logging, then social wall auth, then Firebase logger, following Java's
    // left-to-right argument evaluation.
    return provideSocialWallAuthOkHttp((w_2) loggingInterceptorProvider.get(), (w_2) socialWallAuthInterceptorProvider.get(), (w_2) firebaseLoggerInterceptorProvider.get());
  }
}
