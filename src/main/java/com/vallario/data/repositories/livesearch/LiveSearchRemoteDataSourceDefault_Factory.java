package com.vallario.data.repositories.livesearch;

import com.vallario.data.api.services.LiveSearchService;
import com.vallario.data.api.services.TrendingSearchService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import mp.a_2;

import to.c_2;

/**
 * Unlike the other data source factories here, no dispatcher is injected. The two search services,
 * fascia config and network status are the only inputs.
 */
public final class LiveSearchRemoteDataSourceDefault_Factory implements c_2 {
  private final a_2 liveSearchServiceProvider;

  private final a_2 trendingSearchServiceProvider;

  private final a_2 fasciaConfigRepositoryProvider;

  private final a_2 networkStatusProvider;

  /**
   * NetworkStatus comes last here, after fascia config, the reverse of the customer and gift card
   * factories. Every argument is a_2, so misordering compiles silently.
   */
  public LiveSearchRemoteDataSourceDefault_Factory(
      a_2 liveSearchServiceProvider,
      a_2 trendingSearchServiceProvider,
      a_2 fasciaConfigRepositoryProvider,
      a_2 networkStatusProvider) {
    this.liveSearchServiceProvider = liveSearchServiceProvider;
    this.trendingSearchServiceProvider = trendingSearchServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public LiveSearchRemoteDataSourceDefault get() {
    // Casts run in newInstance parameter order. A provider returning the wrong type throws
    // ClassCastException here, on get(), not at factory construction.
    return newInstance((LiveSearchService) liveSearchServiceProvider.get(), (TrendingSearchService) trendingSearchServiceProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (NetworkStatus) networkStatusProvider.get());
  }

  public static LiveSearchRemoteDataSourceDefault_Factory create(
      a_2 liveSearchServiceProvider,
      a_2 trendingSearchServiceProvider,
      a_2 fasciaConfigRepositoryProvider,
      a_2 networkStatusProvider) {
    return new LiveSearchRemoteDataSourceDefault_Factory(liveSearchServiceProvider, trendingSearchServiceProvider, fasciaConfigRepositoryProvider, networkStatusProvider);
  }

  public static LiveSearchRemoteDataSourceDefault newInstance(
      LiveSearchService liveSearchService, TrendingSearchService trendingSearchService,
      FasciaConfigRepository fasciaConfigRepository, NetworkStatus networkStatus) {
    return new LiveSearchRemoteDataSourceDefault(liveSearchService, trendingSearchService, fasciaConfigRepository, networkStatus);
  }
}
