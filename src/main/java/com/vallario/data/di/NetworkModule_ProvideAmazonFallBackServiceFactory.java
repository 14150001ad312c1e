package com.vallario.data.di;

import com.vallario.data.api.services.AmazonHomeContentService;

import inject.Provider;

import retrofit2.Retrofit;

import dependency.DependencyInjector;
import dependency.DependencyModule;

public final class NetworkModule_ProvideAmazonFallBackServiceFactory implements DependencyModule {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideAmazonFallBackServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AmazonHomeContentService get() {
    // Whichever Retrofit the provider was wired with is used. Nothing in this factory ties it to a
    // particular instance.
    return provideAmazonFallBackService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideAmazonFallBackServiceFactory create(
      Provider retrofitProvider) {
    return new NetworkModule_ProvideAmazonFallBackServiceFactory(retrofitProvider);
  }

  public static AmazonHomeContentService provideAmazonFallBackService(Retrofit retrofit) {
    return (AmazonHomeContentService) DependencyInjector.requireNonNull(NetworkModule.INSTANCE.provideAmazonFallBackService(retrofit));
  }
}
