/*
 * Produces a ProductDataSource from a ProductService, a NetworkStatus and a FasciaConfigRepository
 * by delegating to a held ProductRemoteDataSourceModule instance. get() resolves the three
 * providers in parameter order and passes them, with the module, to the static helper, which
 * null-checks the module's result. Nothing is resolved at construction or in create(), so
 * dependencies are fetched only when get() is called, and again on every call.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.ProductService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.product.ProductDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory implements Factory<ProductDataSource> {
  /**
   * The same module object is used for every call; it is not obtained through a provider.
   */
  private final ProductRemoteDataSourceModule module;

  private final Provider<ProductService> serviceProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory(
      ProductRemoteDataSourceModule module, Provider<ProductService> serviceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  @Override
  public ProductDataSource get() {
    // Arguments are evaluated left to right: service, network status, then configuration.
    return provideProductRemoteDataSource(module, serviceProvider.get(), networkStatusProvider.get(), fasciaConfigRepositoryProvider.get());
  }

  public static ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory create(
      ProductRemoteDataSourceModule module, Provider<ProductService> serviceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new ProductRemoteDataSourceModule_ProvideProductRemoteDataSourceFactory(module, serviceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  public static ProductDataSource provideProductRemoteDataSource(
      ProductRemoteDataSourceModule instance, ProductService service,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemoteDataSource(service, networkStatus, fasciaConfigRepository));
  }
}
