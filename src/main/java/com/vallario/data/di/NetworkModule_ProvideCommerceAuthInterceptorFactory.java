/*
 * Supplies the OkHttp Interceptor that NetworkModule.INSTANCE.provideCommerceAuthInterceptor makes
 * from a FasciaConfigRepository. get() fetches the repository from its provider and delegates, so
 * each call makes a fresh module call with whatever repository the provider returns at that
 * moment.
 */
package com.vallario.data.di;

import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideCommerceAuthInterceptorFactory implements
    Factory<Interceptor> {
  /**
   * Resolved at get() time rather than at construction, so building this factory never touches the
   * repository.
   */
  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public NetworkModule_ProvideCommerceAuthInterceptorFactory(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static NetworkModule_ProvideCommerceAuthInterceptorFactory create(
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new NetworkModule_ProvideCommerceAuthInterceptorFactory(fasciaConfigRepositoryProvider);
  }

  /**
   * A null result from the module is rejected by checkNotNullFromProvides with a
   * NullPointerException instead of being handed back as the interceptor.
   */
  public static Interceptor provideCommerceAuthInterceptor(
      FasciaConfigRepository fasciaConfigRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommerceAuthInterceptor(fasciaConfigRepository));
  }

  @Override
  public Interceptor get() {
    return provideCommerceAuthInterceptor(fasciaConfigRepositoryProvider.get());
  }
}
