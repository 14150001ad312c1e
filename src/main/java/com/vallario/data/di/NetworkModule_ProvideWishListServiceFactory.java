/*
 * Supplies a WishListService by passing a Retrofit, taken from the provider inside get(), to
 * NetworkModule.INSTANCE.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.WishListService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideWishListServiceFactory implements Factory<WishListService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWishListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListService get() {
    // The Retrofit is resolved on each call; this class caches nothing.
    return provideWishListService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWishListServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWishListServiceFactory(retrofitProvider);
  }

  public static WishListService provideWishListService(Retrofit retrofit) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWishListService(retrofit));
  }
}
