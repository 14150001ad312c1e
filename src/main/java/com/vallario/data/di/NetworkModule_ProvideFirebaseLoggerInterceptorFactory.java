/*
 * Supplies the Interceptor that NetworkModule.INSTANCE.provideFirebaseLoggerInterceptor builds
 * around a FirebaseLogger; get() fetches the logger from its provider and delegates, with no
 * caching in this class.
 */
package com.vallario.data.di;

import com.vallario.domain.common.FirebaseLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideFirebaseLoggerInterceptorFactory implements
    Factory<Interceptor> {
  /**
   * Resolved only when get() runs, so the logger need not be available when this factory is
   * created.
   */
  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  public NetworkModule_ProvideFirebaseLoggerInterceptorFactory(
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    this.firebaseLoggerProvider = firebaseLoggerProvider;
  }

  public static NetworkModule_ProvideFirebaseLoggerInterceptorFactory create(
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    return new NetworkModule_ProvideFirebaseLoggerInterceptorFactory(firebaseLoggerProvider);
  }

  /**
   * Null from the module is turned into a NullPointerException by checkNotNullFromProvides rather
   * than returned as the interceptor.
   */
  public static Interceptor provideFirebaseLoggerInterceptor(FirebaseLogger firebaseLogger) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseLoggerInterceptor(firebaseLogger));
  }

  @Override
  public Interceptor get() {
    return provideFirebaseLoggerInterceptor(firebaseLoggerProvider.get());
  }
}
