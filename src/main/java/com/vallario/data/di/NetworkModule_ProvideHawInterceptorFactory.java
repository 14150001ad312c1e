/*
 * Supplies the Interceptor that NetworkModule.INSTANCE.provideHawInterceptor makes from a
 * FasciaConfigRepository; each get() fetches the repository from its provider and calls the module
 * again.
 */
package com.vallario.data.di;

import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHawInterceptorFactory implements
    Factory<Interceptor> {
  /**
   * Read only inside get(), so creating the factory has no effect on the repository.
   */
  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideHawInterceptorFactory(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideHawInterceptorFactory create(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideHawInterceptorFactory(fasciaConfigRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
   * an interceptor.
   */
  public static Interceptor provideHawInterceptor(
      FasciaConfigRepository fasciaConfigRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHawInterceptor(fasciaConfigRepository));
  }

  @Override
  public Interceptor get() {
    return provideHawInterceptor(fasciaConfigRepositoryProvider.get());
  }
}
