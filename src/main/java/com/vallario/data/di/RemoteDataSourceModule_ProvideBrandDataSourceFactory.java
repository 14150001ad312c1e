/*
 * Creates a BrandDataSource from a BrandsListService, a NetworkStatus and a FasciaConfigRepository
 * via RemoteDataSourceModule.INSTANCE. The providers are stored unresolved. Each get() call
 * resolves all three in parameter order and passes them to the static provideBrandDataSource,
 * whose null check turns a null module result into NullPointerException.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.BrandsListService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.brands.BrandDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideBrandDataSourceFactory implements Factory<BrandDataSource> {
  /**
   * The order of these fields matches the constructor and create() parameters.
   */
  private final Provider<BrandsListService> serviceProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideBrandDataSourceFactory(
      Provider<BrandsListService> serviceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  @Override
  public BrandDataSource get() {
    // Nothing is cached here, so every get() reaches the module again.
    return provideBrandDataSource(serviceProvider.get(), networkStatusProvider.get(), fasciaConfigRepositoryProvider.get());
  }

  public static RemoteDataSourceModule_ProvideBrandDataSourceFactory create(
      Provider<BrandsListService> serviceProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new RemoteDataSourceModule_ProvideBrandDataSourceFactory(serviceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  public static BrandDataSource provideBrandDataSource(BrandsListService service,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository) {
    // Callable without a factory when the three dependencies are already in hand.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideBrandDataSource(service, networkStatus, fasciaConfigRepository));
  }
}
