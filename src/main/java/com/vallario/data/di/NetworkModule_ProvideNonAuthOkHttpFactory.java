/*
 * Assembles an OkHttpClient from five Interceptors and a TokenAuthenticator. get() resolves the
 * six providers in field order, casts them, and passes them to provideNonAuthOkHttp. That method
 * forwards them unchanged to NetworkModule.INSTANCE and rejects a null client. The class keeps no
 * client, so each get() asks every provider again and asks the module for a new result.
 */
package com.vallario.data.di;

import com.vallario.data.api.interceptors.TokenAuthenticator;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNonAuthOkHttpFactory implements Factory {
  /**
   * Field order mirrors the parameter order of provideNonAuthOkHttp, and get() relies on that
   * positional match.
   */
  private final Provider loggingInterceptorProvider;

  private final Provider commerceAuthInterceptorProvider;

  private final Provider hawkInterceptorProvider;

  /**
   * Cast to Interceptor in get(), not to TokenAuthenticator.
   */
  private final Provider accessTokenAuthProvider;

  /**
   * The only provider cast to TokenAuthenticator. A provider swapped into this slot fails the cast
   * unless its value is a TokenAuthenticator.
   */
  private final Provider authenticatorProvider;

  private final Provider firebaseLoggerInterceptorProvider;

  /**
   * Five of the six providers are cast to Interceptor. Swapping any two of those compiles and runs without
   * error, but hands the module its arguments in a different order.
   */
  public NetworkModule_ProvideNonAuthOkHttpFactory(Provider loggingInterceptorProvider,
      Provider commerceAuthInterceptorProvider, Provider hawkInterceptorProvider,
      Provider accessTokenAuthProvider, Provider authenticatorProvider,
      Provider firebaseLoggerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.commerceAuthInterceptorProvider = commerceAuthInterceptorProvider;
    this.hawkInterceptorProvider = hawkInterceptorProvider;
    this.accessTokenAuthProvider = accessTokenAuthProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.firebaseLoggerInterceptorProvider = firebaseLoggerInterceptorProvider;
  }

  public static NetworkModule_ProvideNonAuthOkHttpFactory create(Provider loggingInterceptorProvider,
      Provider commerceAuthInterceptorProvider, Provider hawkInterceptorProvider,
      Provider accessTokenAuthProvider, Provider authenticatorProvider,
      Provider firebaseLoggerInterceptorProvider) {
    return new NetworkModule_ProvideNonAuthOkHttpFactory(loggingInterceptorProvider,
        commerceAuthInterceptorProvider, hawkInterceptorProvider, accessTokenAuthProvider, authenticatorProvider,
        firebaseLoggerInterceptorProvider);
  }

  /**
   * Each of the six arguments goes to the module in the same position. None of them is
   * null-checked here; only the module's return value is checked.
   */
  public static OkHttpClient provideNonAuthOkHttp(Interceptor loggingInterceptor,
      Interceptor commerceAuthInterceptor, Interceptor hawkInterceptor, Interceptor accessTokenAuth,
      TokenAuthenticator authenticator, Interceptor firebaseLoggerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNonAuthOkHttp(loggingInterceptor, commerceAuthInterceptor, hawkInterceptor, accessTokenAuth, authenticator, firebaseLoggerInterceptor));
  }

  /**
   * Arguments are evaluated left to right, so the first failing cast ends the call before later
   * providers are asked.
   */
  @Override
public OkHttpClient get() {
    return provideNonAuthOkHttp((Interceptor) loggingInterceptorProvider.get(), (Interceptor) commerceAuthInterceptorProvider.get(), (Interceptor) hawkInterceptorProvider.get(), (Interceptor) accessTokenAuthProvider.get(), (TokenAuthenticator) authenticatorProvider.get(), (Interceptor) firebaseLoggerInterceptorProvider.get());
  }
}
