/*
 * Supplies the Interceptor that NetworkModule.INSTANCE.provideHttpLoggingInterceptor builds from a
 * FasciaConfigRepository; get() fetches the repository from its provider and delegates, so how the
 * interceptor is set up depends on the repository handed over at that call.
 */
package com.vallario.data.di;

import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements
    Factory<Interceptor> {
  /**
   * Resolved lazily within get(), never during construction.
   */
  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(fasciaConfigRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null interceptor from the module with a
   * NullPointerException.
   */
  public static Interceptor provideHttpLoggingInterceptor(
      FasciaConfigRepository fasciaConfigRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor(fasciaConfigRepository));
  }

  @Override
  public Interceptor get() {
    return provideHttpLoggingInterceptor(fasciaConfigRepositoryProvider.get());
  }
}
