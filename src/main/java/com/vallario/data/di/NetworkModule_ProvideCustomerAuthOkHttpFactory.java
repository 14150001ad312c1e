/*
 * Assembles an OkHttpClient from five separately provided Interceptor instances. get() asks each
 * provider for its interceptor and hands all five to
 * NetworkModule.INSTANCE.provideCustomerAuthOkHttp. The factory holds only the five providers;
 * which interceptors end up on the client, and in what position, is decided inside the module
 * method.
 */
package com.vallario.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCustomerAuthOkHttpFactory implements
    Factory<OkHttpClient> {
  /**
   * All five fields share the type Provider<Interceptor>, so the compiler cannot catch two of them
   * being swapped; a caller passing them in another order would silently wire the wrong
   * interceptor into each slot.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> commerceAuthInterceptorProvider;

  private final Provider<Interceptor> hawkInterceptorProvider;

  private final Provider<Interceptor> accessTokenAuthProvider;

  private final Provider<Interceptor> firebaseLoggerInterceptorProvider;

  public NetworkModule_ProvideCustomerAuthOkHttpFactory(
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> commerceAuthInterceptorProvider,
      Provider<Interceptor> hawkInterceptorProvider,
      Provider<Interceptor> accessTokenAuthProvider,
      Provider<Interceptor> firebaseLoggerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.commerceAuthInterceptorProvider = commerceAuthInterceptorProvider;
    this.hawkInterceptorProvider = hawkInterceptorProvider;
    this.accessTokenAuthProvider = accessTokenAuthProvider;
    this.firebaseLoggerInterceptorProvider = firebaseLoggerInterceptorProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor: logging, commerce auth, hawk, access
   * token, then the logger interceptor.
   */
  public static NetworkModule_ProvideCustomerAuthOkHttpFactory create(
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<Interceptor> commerceAuthInterceptorProvider,
      Provider<Interceptor> hawkInterceptorProvider,
      Provider<Interceptor> accessTokenAuthProvider,
      Provider<Interceptor> firebaseLoggerInterceptorProvider) {
    return new NetworkModule_ProvideCustomerAuthOkHttpFactory(loggingInterceptorProvider, commerceAuthInterceptorProvider, hawkInterceptorProvider, accessTokenAuthProvider, firebaseLoggerInterceptorProvider);
  }

  /**
   * Takes already-resolved interceptors; checkNotNullFromProvides turns a null client from the
   * module into a NullPointerException.
   */
  public static OkHttpClient provideCustomerAuthOkHttp(Interceptor loggingInterceptor,
      Interceptor commerceAuthInterceptor, Interceptor hawkInterceptor,
      Interceptor accessTokenAuth, Interceptor firebaseLoggerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomerAuthOkHttp(loggingInterceptor, commerceAuthInterceptor, hawkInterceptor, accessTokenAuth, firebaseLoggerInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, logging
    // first and firebaseLoggerInterceptorProvider last; if one throws, the later ones are never
    // asked and no client is built.
    return provideCustomerAuthOkHttp(loggingInterceptorProvider.get(), commerceAuthInterceptorProvider.get(), hawkInterceptorProvider.get(), accessTokenAuthProvider.get(), firebaseLoggerInterceptorProvider.get());
  }
}
