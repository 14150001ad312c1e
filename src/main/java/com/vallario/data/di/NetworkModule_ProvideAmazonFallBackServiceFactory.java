/*
 * Provides AmazonHomeContentService from a Retrofit supplied by a provider. Each get() resolves
 * that Retrofit and calls NetworkModule's provideAmazonFallBackService.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.AmazonHomeContentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideAmazonFallBackServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideAmazonFallBackServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AmazonHomeContentService get() {
    return provideAmazonFallBackService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideAmazonFallBackServiceFactory create(
      Provider retrofitProvider) {
    return new NetworkModule_ProvideAmazonFallBackServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit when no provider is involved. It throws NullPointerException
   * if the module returns null instead of a service.
   */
  public static AmazonHomeContentService provideAmazonFallBackService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAmazonFallBackService(retrofit));
  }
}
