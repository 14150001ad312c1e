/*
 * Supplies the WishListDataSource from a WishListService, the network status and the
 * FasciaConfigRepository, the same repository type the try-on factory needs. The providers are
 * held until get(), which resolves them in the order service, network status, config repository.
 * It then forwards the values to RemoteDataSourceModule.INSTANCE.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.WishListService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.wishlist.WishListDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideWishListDataSourceFactory implements Factory {
  private final Provider serviceProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideWishListDataSourceFactory(
      Provider serviceProvider, Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static RemoteDataSourceModule_ProvideWishListDataSourceFactory create(
      Provider serviceProvider, Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider) {
    return new RemoteDataSourceModule_ProvideWishListDataSourceFactory(serviceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  /**
   * Shares the module call and null check with get(). Pass the three values in this order: here
   * the service comes first, while the try-on factory puts network status first.
   */
  public static WishListDataSource provideWishListDataSource(WishListService service,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideWishListDataSource(service, networkStatus, fasciaConfigRepository));
  }

  @Override
  public WishListDataSource get() {
    return provideWishListDataSource((WishListService) serviceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
