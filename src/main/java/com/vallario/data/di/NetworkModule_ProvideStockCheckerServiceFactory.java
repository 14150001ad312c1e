package com.vallario.data.di;

import com.vallario.data.api.services.StockCheckerService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * Each get() resolves the retrofit provider and calls NetworkModule again; no result is stored in
 * this class.
 */
public final class NetworkModule_ProvideStockCheckerServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideStockCheckerServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideStockCheckerServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideStockCheckerServiceFactory(retrofitProvider);
  }

  public static StockCheckerService provideStockCheckerService(Retrofit retrofit) {
    // The f_2.d result is cast to StockCheckerService, which throws ClassCastException on any
    // other type.
    return (StockCheckerService) f_2.d(NetworkModule.INSTANCE.provideStockCheckerService(retrofit));
  }

  @Override
public StockCheckerService get() {
    return provideStockCheckerService((Retrofit) retrofitProvider.get());
  }
}
