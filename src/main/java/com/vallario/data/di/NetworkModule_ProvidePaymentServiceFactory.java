package com.vallario.data.di;

import com.vallario.data.api.services.PaymentServices;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Single dependency: get() resolves the retrofit provider on each call and casts the result to
 * Retrofit.
 */
public final class NetworkModule_ProvidePaymentServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvidePaymentServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvidePaymentServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvidePaymentServiceFactory(retrofitProvider);
  }

  public static PaymentServices providePaymentService(Retrofit retrofit) {
    return (PaymentServices) f_2.d(NetworkModule.INSTANCE.providePaymentService(retrofit));
  }

  @Override
public PaymentServices get() {
    // A provider yielding a non-Retrofit value throws ClassCastException here.
    return providePaymentService((Retrofit) retrofitProvider.get());
  }
}
