/*
 * Supplies a HomeContentService: get() takes a Retrofit from retrofitProvider and hands it to
 * NetworkModule.INSTANCE.provideHomeContentService to build the service.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.HomeContentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHomeContentServiceFactory implements
    Factory<HomeContentService> {
  /**
   * The only dependency; asked fresh on each get() rather than cached here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeContentServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideHomeContentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeContentServiceFactory(retrofitProvider);
  }

  /**
   * Returns a non-null service or throws a NullPointerException raised by
   * checkNotNullFromProvides.
   */
  public static HomeContentService provideHomeContentService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeContentService(retrofit));
  }

  @Override
  public HomeContentService get() {
    return provideHomeContentService(retrofitProvider.get());
  }
}
