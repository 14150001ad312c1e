/*
 * Builds an OkHttpClient from three Interceptors. get() resolves the logging, social-wall auth and
 * logger providers in that order, casts each to Interceptor, and passes them to
 * provideSocialWallAuthOkHttp. That method forwards them in the same positions to
 * NetworkModule.INSTANCE and rejects a null client. Unlike the non-auth client factory, it takes
 * no TokenAuthenticator.
 */
package com.vallario.data.di;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSocialWallAuthOkHttpFactory implements Factory {
  /**
   * Field order is the parameter order of the module call; only the names tell the three
   * Interceptor slots apart.
   */
  private final Provider loggingInterceptorProvider;

  private final Provider socialWallAuthInterceptorProvider;

  private final Provider firebaseLoggerInterceptorProvider;

  /**
   * All three providers are cast to Interceptor, so passing them in the wrong order compiles and runs, but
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

  /**
   * The arguments are not checked here; only the returned client is null-checked.
   */
  public static OkHttpClient provideSocialWallAuthOkHttp(Interceptor loggingInterceptor,
      Interceptor socialWallAuthInterceptor, Interceptor firebaseLoggerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSocialWallAuthOkHttp(loggingInterceptor, socialWallAuthInterceptor, firebaseLoggerInterceptor));
  }

  /**
   * No client is cached; each call resolves all three providers and asks the module again.
   */
  @Override
public OkHttpClient get() {
    return provideSocialWallAuthOkHttp((Interceptor) loggingInterceptorProvider.get(), (Interceptor) socialWallAuthInterceptorProvider.get(), (Interceptor) firebaseLoggerInterceptorProvider.get());
  }
}
