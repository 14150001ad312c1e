/*
 * Supplies a LiveSearchRemoteDataSource to Dagger from the live search service, the trending
 * search service, the fascia config repository and network status. The constructor and create()
 * store the four providers without resolving them. get() resolves them in that order and passes
 * the values to the static provide method, which forwards them to the shared
 * RemoteDataSourceModule INSTANCE. A null result throws rather than being returned.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.LiveSearchService;
import com.vallario.data.api.services.TrendingSearchService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.livesearch.LiveSearchRemoteDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideLiveSearchDataSourceFactory implements Factory<LiveSearchRemoteDataSource> {
  private final Provider<LiveSearchService> liveSearchServiceProvider;

  /**
   * The trending search service goes in as the second argument, between the live search service
   * and fascia config, matching the module method's parameter order.
   */
  private final Provider<TrendingSearchService> trendingSearchServiceProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  public RemoteDataSourceModule_ProvideLiveSearchDataSourceFactory(
      Provider<LiveSearchService> liveSearchServiceProvider,
      Provider<TrendingSearchService> trendingSearchServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.liveSearchServiceProvider = liveSearchServiceProvider;
    this.trendingSearchServiceProvider = trendingSearchServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public LiveSearchRemoteDataSource get() {
    // Nothing is cached: two get() calls query each of the four providers twice and build through
    // the module twice, so any sharing of instances depends on the providers and the module.
    return provideLiveSearchDataSource(liveSearchServiceProvider.get(), trendingSearchServiceProvider.get(), fasciaConfigRepositoryProvider.get(), networkStatusProvider.get());
  }

  public static RemoteDataSourceModule_ProvideLiveSearchDataSourceFactory create(
      Provider<LiveSearchService> liveSearchServiceProvider,
      Provider<TrendingSearchService> trendingSearchServiceProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new RemoteDataSourceModule_ProvideLiveSearchDataSourceFactory(liveSearchServiceProvider, trendingSearchServiceProvider, fasciaConfigRepositoryProvider, networkStatusProvider);
  }

  public static LiveSearchRemoteDataSource provideLiveSearchDataSource(
      LiveSearchService liveSearchService, TrendingSearchService trendingSearchService,
      FasciaConfigRepository fasciaConfigRepository, NetworkStatus networkStatus) {
    // Can be called directly with already resolved values. A null from the module causes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideLiveSearchDataSource(liveSearchService, trendingSearchService, fasciaConfigRepository, networkStatus));
  }
}
