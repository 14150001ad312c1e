/*
 * Hands out a PaymentService built by ServiceModule from a Retrofit instance; get() resolves
 * Retrofit from its provider each time, and the static method throws if the module yields null.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.PaymentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidePaymentServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public ServiceModule_ProvidePaymentServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // The raw provider's result is cast to Retrofit before the module is called.
    return providePaymentService((Retrofit) retrofitProvider.get());
  }

  public static ServiceModule_ProvidePaymentServiceFactory create(Provider retrofitProvider) {
    return new ServiceModule_ProvidePaymentServiceFactory(retrofitProvider);
  }

  public static PaymentService providePaymentService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePaymentService(retrofit));
  }
}
