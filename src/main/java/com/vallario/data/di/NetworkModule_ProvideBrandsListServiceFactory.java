package com.vallario.data.di;

import com.vallario.data.api.services.BrandsListService;

import inject.Provider;

import retrofit2.Retrofit;

import dependency.DependencyInjector;
import dependency.DependencyModule;

public final class NetworkModule_ProvideBrandsListServiceFactory implements DependencyModule {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideBrandsListServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandsListService get() {
    // No caching here. The Retrofit provider is queried and the module builds the
    // BrandsListService on each get().
    return provideBrandsListService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideBrandsListServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideBrandsListServiceFactory(retrofitProvider);
  }

  public static BrandsListService provideBrandsListService(Retrofit retrofit) {
    return (BrandsListService) DependencyInjector.requireNonNull(NetworkModule.INSTANCE.provideBrandsListService(retrofit));
  }
}
