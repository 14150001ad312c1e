/*
 * Creates a PaymentServices instance from a Retrofit. get() casts retrofitProvider's value to
 * Retrofit and hands it to providePaymentService, which calls NetworkModule.INSTANCE and rejects a
 * null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.PaymentServices;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePaymentServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvidePaymentServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvidePaymentServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvidePaymentServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; the same null check applies as through get().
   */
  public static PaymentServices providePaymentService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePaymentService(retrofit));
  }

  /**
   * Re-resolves the provider on every call; nothing is stored between calls.
   */
  @Override
public PaymentServices get() {
    return providePaymentService((Retrofit) retrofitProvider.get());
  }
}
