/*
 * Provides BrandsListService built by NetworkModule from a Retrofit. create() returns a new
 * factory around the Retrofit provider, and every get() resolves that provider and calls
 * provideBrandsListService.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.BrandsListService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideBrandsListServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideBrandsListServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrandsListService get() {
    return provideBrandsListService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideBrandsListServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideBrandsListServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. It can be called directly with a
   * Retrofit.
   */
  public static BrandsListService provideBrandsListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBrandsListService(retrofit));
  }
}
