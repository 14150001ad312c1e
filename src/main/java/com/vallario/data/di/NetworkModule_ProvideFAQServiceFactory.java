/*
 * Supplies an FAQService: get() obtains a Retrofit from its provider and lets
 * NetworkModule.INSTANCE.provideFAQService build the service.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.FAQService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFAQServiceFactory implements
    Factory<FAQService> {
  /**
   * Read lazily inside get(), never in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFAQServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideFAQServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFAQServiceFactory(retrofitProvider);
  }

  /**
   * A null service from the module raises a NullPointerException through checkNotNullFromProvides.
   */
  public static FAQService provideFAQService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFAQService(retrofit));
  }

  @Override
  public FAQService get() {
    return provideFAQService(retrofitProvider.get());
  }
}
