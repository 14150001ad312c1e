/*
 * Provides AddressService from NetworkModule using a Retrofit instance. Each get() resolves the
 * Retrofit provider and calls provideAddressService, which throws NullPointerException if the
 * module returns null.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.AddressService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideAddressServiceFactory implements Factory {
  private final Provider retrofitProvider;

  /**
   * The provider is stored, not resolved, so Retrofit is fetched only when get() runs.
   */
  public NetworkModule_ProvideAddressServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressService get() {
    return provideAddressService((Retrofit) retrofitProvider.get());
  }

  public static NetworkModule_ProvideAddressServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideAddressServiceFactory(retrofitProvider);
  }

  public static AddressService provideAddressService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAddressService(retrofit));
  }
}
