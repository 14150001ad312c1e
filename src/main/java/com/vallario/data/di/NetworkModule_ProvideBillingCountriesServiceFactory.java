/*
 * Provides CountriesService through NetworkModule's provideBillingCountriesService, given a
 * Retrofit. The factory holds only the Retrofit provider, and get() resolves it anew on each call
 * before delegating.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CountriesService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideBillingCountriesServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideBillingCountriesServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountriesService get() {
    return provideBillingCountriesService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideBillingCountriesServiceFactory create(
      Provider retrofitProvider) {
    return new NetworkModule_ProvideBillingCountriesServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module result throw NullPointerException. This method
   * also works without a factory when a Retrofit is already resolved.
   */
  public static CountriesService provideBillingCountriesService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBillingCountriesService(retrofit));
  }
}
