package com.vallario.data.di;

import com.vallario.data.api.services.OrdersService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Keeps no built instance; every get() calls the retrofit provider and NetworkModule again.
 */
public final class NetworkModule_ProvideOrdersServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideOrdersServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideOrdersServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideOrdersServiceFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit, bypassing the provider.
   */
  public static OrdersService provideOrdersService(Retrofit retrofit) {
    return (OrdersService) f_2.d(NetworkModule.INSTANCE.provideOrdersService(retrofit));
  }

  @Override
public OrdersService get() {
    return provideOrdersService((Retrofit) retrofitProvider.get());
  }
}
