/*
 * Produces a StockCheckerService from a Retrofit. get() casts retrofitProvider's value and passes
 * it to provideStockCheckerService, which delegates to NetworkModule.INSTANCE and throws
 * NullPointerException when the module returns null.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.StockCheckerService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideStockCheckerServiceFactory implements Factory {
  /**
   * Raw Provider, so the Retrofit type is only enforced by the cast in get().
   */
  private final Provider retrofitProvider;

  public NetworkModule_ProvideStockCheckerServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideStockCheckerServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideStockCheckerServiceFactory(retrofitProvider);
  }

  public static StockCheckerService provideStockCheckerService(Retrofit retrofit) {
    // The Preconditions.checkNotNullFromProvides result is cast to StockCheckerService, which throws ClassCastException on any
    // other type.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStockCheckerService(retrofit));
  }

  /**
   * No instance is stored; each call asks the provider and the module again.
   */
  @Override
public StockCheckerService get() {
    return provideStockCheckerService((Retrofit) retrofitProvider.get());
  }
}
