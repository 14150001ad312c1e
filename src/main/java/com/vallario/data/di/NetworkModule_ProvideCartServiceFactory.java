/*
 * Supplies a CartService on demand: get() pulls a Retrofit from the injected provider and passes
 * it to NetworkModule.INSTANCE.provideCartService, which builds the service from it.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCartServiceFactory implements Factory<CartService> {
  /**
   * Read only inside get(), so the Retrofit does not have to exist when this factory is
   * constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCartServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideCartServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCartServiceFactory(retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit skip the provider; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static CartService provideCartService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCartService(retrofit));
  }

  @Override
  public CartService get() {
    return provideCartService(retrofitProvider.get());
  }
}
