/*
 * Supplies a CustomerAuthService: each get() call fetches a Retrofit from retrofitProvider and
 * delegates creation to NetworkModule.INSTANCE.provideCustomerAuthService.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CustomerAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCustomerAuthServiceFactory implements
    Factory<CustomerAuthService> {
  /**
   * Kept as a provider, not a Retrofit, so the Retrofit is only obtained when a service is
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCustomerAuthServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideCustomerAuthServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCustomerAuthServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module yields null.
   */
  public static CustomerAuthService provideCustomerAuthService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomerAuthService(retrofit));
  }

  @Override
  public CustomerAuthService get() {
    return provideCustomerAuthService(retrofitProvider.get());
  }
}
