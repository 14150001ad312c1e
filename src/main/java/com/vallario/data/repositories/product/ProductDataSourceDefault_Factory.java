/*
 * Creates ProductDataSourceDefault objects from a NetworkStatus, a ProductService, a
 * FasciaConfigRepository and a CoroutineDispatcher, each held behind its own provider. Nothing is
 * resolved when the factory is built. Each get() call pulls all four values in order and forwards
 * them to newInstance(), which calls the constructor. The static create() builds the factory from
 * the same four providers, so the wiring can be set up before any dependency is available.
 */
package com.vallario.data.repositories.product;

import com.vallario.data.api.services.ProductService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductDataSourceDefault_Factory implements Factory<ProductDataSourceDefault> {
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The providers are only stored here; calling get() on any of them is left until a product is
   * requested.
   */
  public ProductDataSourceDefault_Factory(Provider<NetworkStatus> networkStatusProvider,
      Provider<ProductService> productServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.productServiceProvider = productServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProductDataSourceDefault get() {
    // Arguments are evaluated left to right, so the network status is resolved first and the
    // dispatcher last. A failure in any provider stops construction before the constructor runs.
    return newInstance(networkStatusProvider.get(), productServiceProvider.get(), fasciaConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ProductDataSourceDefault_Factory create(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<ProductService> productServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProductDataSourceDefault_Factory(networkStatusProvider, productServiceProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order must match the ProductDataSourceDefault constructor, since the values are
   * forwarded without reordering or checks.
   */
  public static ProductDataSourceDefault newInstance(NetworkStatus networkStatus,
      ProductService productService, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new ProductDataSourceDefault(networkStatus, productService, fasciaConfigRepository, dispatcher);
  }
}
