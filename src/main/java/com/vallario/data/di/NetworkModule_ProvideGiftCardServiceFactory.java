/*
 * Supplies a GiftCardService by fetching a Retrofit from retrofitProvider in get() and handing it
 * to NetworkModule.INSTANCE.provideGiftCardService.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.GiftCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGiftCardServiceFactory implements
    Factory<GiftCardService> {
  /**
   * Held as a provider so no Retrofit is obtained until a service is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGiftCardServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideGiftCardServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGiftCardServiceFactory(retrofitProvider);
  }

  /**
   * Callers get either a non-null service or a NullPointerException from checkNotNullFromProvides.
   */
  public static GiftCardService provideGiftCardService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGiftCardService(retrofit));
  }

  @Override
  public GiftCardService get() {
    return provideGiftCardService(retrofitProvider.get());
  }
}
