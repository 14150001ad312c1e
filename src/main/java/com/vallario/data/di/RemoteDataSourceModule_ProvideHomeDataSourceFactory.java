/*
 * Supplies a HomeDataSource to Dagger from two content services, the fascia config repository and
 * network status. Construction and create() only keep the four providers. get() resolves them in
 * field order and hands the values to the static provide method, which forwards them to the shared
 * RemoteDataSourceModule INSTANCE and throws if the result is null. The static method also accepts
 * values already resolved and then skips the providers.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.AmazonHomeContentService;
import com.vallario.data.api.services.HomeContentService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.home.HomeDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideHomeDataSourceFactory implements Factory<HomeDataSource> {
  private final Provider<HomeContentService> homeContentServiceProvider;

  /**
   * The second content service is passed as the second argument, right after the first one. Both
   * are resolved on every get() call, whatever the module then does with them.
   */
  private final Provider<AmazonHomeContentService> amazonHomeContentServiceProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  public RemoteDataSourceModule_ProvideHomeDataSourceFactory(
      Provider<HomeContentService> homeContentServiceProvider,
      Provider<AmazonHomeContentService> amazonHomeContentServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.homeContentServiceProvider = homeContentServiceProvider;
    this.amazonHomeContentServiceProvider = amazonHomeContentServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public HomeDataSource get() {
    // Each call makes four provider lookups, so two get() calls trigger eight lookups and two
    // module calls, because nothing is cached here.
    return provideHomeDataSource(homeContentServiceProvider.get(), amazonHomeContentServiceProvider.get(), fasciaConfigRepositoryProvider.get(), networkStatusProvider.get());
  }

  public static RemoteDataSourceModule_ProvideHomeDataSourceFactory create(
      Provider<HomeContentService> homeContentServiceProvider,
      Provider<AmazonHomeContentService> amazonHomeContentServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new RemoteDataSourceModule_ProvideHomeDataSourceFactory(homeContentServiceProvider, amazonHomeContentServiceProvider, fasciaConfigRepositoryProvider, networkStatusProvider);
  }

  public static HomeDataSource provideHomeDataSource(HomeContentService homeContentService,
      AmazonHomeContentService amazonHomeContentService,
      FasciaConfigRepository fasciaConfigRepository, NetworkStatus networkStatus) {
    // A null from the module raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideHomeDataSource(homeContentService, amazonHomeContentService, fasciaConfigRepository, networkStatus));
  }
}
