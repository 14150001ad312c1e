/*
 * Creates an OrdersService from a Retrofit. get() casts retrofitProvider's value and passes it to
 * provideOrdersService, which delegates to NetworkModule.INSTANCE and throws NullPointerException
 * on a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.OrdersService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideOrdersServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideOrdersServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideOrdersServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideOrdersServiceFactory(retrofitProvider);
  }

  public static OrdersService provideOrdersService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrdersService(retrofit));
  }

  /**
   * A null Retrofit from the provider passes the cast and reaches the module unchecked.
   */
  @Override
public OrdersService get() {
    return provideOrdersService((Retrofit) retrofitProvider.get());
  }
}
