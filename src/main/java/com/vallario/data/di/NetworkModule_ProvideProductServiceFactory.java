package com.vallario.data.di;

import com.vallario.data.api.services.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ProductService built from the Retrofit the provider returns. Nothing is cached here, so
 * every get() asks the provider and NetworkModule again.
 */
public final class NetworkModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProductServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideProductServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProductServiceFactory(retrofitProvider);
  }

  public static ProductService provideProductService(Retrofit retrofit) {
    // If the module method returns null, this throws NullPointerException at injection time, so a
    // null service never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductService(retrofit));
  }

  @Override
  public ProductService get() {
    return provideProductService(retrofitProvider.get());
  }
}
