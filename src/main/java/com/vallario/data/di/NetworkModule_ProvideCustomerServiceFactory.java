/*
 * Supplies a CustomerService by taking a Retrofit from retrofitProvider inside get() and passing
 * it to NetworkModule.INSTANCE.provideCustomerService.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCustomerServiceFactory implements
    Factory<CustomerService> {
  /**
   * Asked once per get() call; the factory keeps no copy of what it returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCustomerServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideCustomerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCustomerServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides guarantees a non-null result or throws a NullPointerException.
   */
  public static CustomerService provideCustomerService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCustomerService(retrofit));
  }

  @Override
  public CustomerService get() {
    return provideCustomerService(retrofitProvider.get());
  }
}
