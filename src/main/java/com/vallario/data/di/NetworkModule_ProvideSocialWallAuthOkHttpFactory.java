package com.vallario.data.di;

import javax.inject.Provider;

import mq.w_2;
import mq.z_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSocialWallAuthOkHttpFactory implements Factory {
  private final Provider loggingInterceptorProvider;

  private final Provider socialWallAuthInterceptorProvider;

  private final Provider firebaseLoggerInterceptorProvider;

  /**
   * All three providers are cast to w_2, so passing them in the wrong order compiles and runs, but
   * silently reorders the module's arguments.
   */
  public NetworkModule_ProvideSocialWallAuthOkHttpFactory(Provider loggingInterceptorProvider,
      Provider socialWallAuthInterceptorProvider, Provider firebaseLoggerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.socialWallAuthInterceptorProvider = socialWallAuthInterceptorProvider;
    this.firebaseLoggerInterceptorProvider = firebaseLoggerInterceptorProvider;
  }

  public static NetworkModule_ProvideSocialWallAuthOkHttpFactory create(Provider loggingInterceptorProvider,
      Provider socialWallAuthInterceptorProvider, Provider firebaseLoggerInterceptorProvider) {
    return new NetworkModule_ProvideSocialWallAuthOkHttpFactory(loggingInterceptorProvider, socialWallAuthInterceptorProvider, firebaseLoggerInterceptorProvider);
  }

  public static z_2 provideSocialWallAuthOkHttp(w_2 loggingInterceptor,
      w_2 socialWallAuthInterceptor, w_2 firebaseLoggerInterceptor) {
    return (z_2) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSocialWallAuthOkHttp(loggingInterceptor, socialWallAuthInterceptor, firebaseLoggerInterceptor));
  }

  @Override
public z_2 get() {
    // Resolution order is logging, then social wall auth, then Firebase logger, following Java's
    // left-to-right argument evaluation.
    return provideSocialWallAuthOkHttp((w_2) loggingInterceptorProvider.get(), (w_2) socialWallAuthInterceptorProvider.get(), (w_2) firebaseLoggerInterceptorProvider.get());
  }
}
