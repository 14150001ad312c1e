/*
 * Builds a LiveSearchRemoteDataSourceDefault from a live search service, a trending search
 * service, a fascia config repository and a network status, each supplied by a Provider. The
 * constructor and create only keep the providers. get resolves them and passes the results to
 * newInstance, which calls the constructor. Unlike CustomerDataSourceDefault_Factory and
 * GiftCardDataSourceDefault_Factory, this factory takes no coroutine dispatcher. No built instance
 * is held, so each get yields a new data source.
 */
package com.vallario.data.repositories.livesearch;

import com.vallario.data.api.services.LiveSearchService;
import com.vallario.data.api.services.TrendingSearchService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveSearchRemoteDataSourceDefault_Factory implements Factory {
  private final Provider liveSearchServiceProvider;

  private final Provider trendingSearchServiceProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider networkStatusProvider;

  /**
   * NetworkStatus comes last here, after fascia config, the reverse of the customer and gift card
   * factories. Every argument is Provider, so misordering compiles silently.
   */
  public LiveSearchRemoteDataSourceDefault_Factory(
      Provider liveSearchServiceProvider,
      Provider trendingSearchServiceProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider networkStatusProvider) {
    this.liveSearchServiceProvider = liveSearchServiceProvider;
    this.trendingSearchServiceProvider = trendingSearchServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Providers are asked left to right, and each call resolves all four again. If one throws, the
   * later ones are skipped and nothing is built.
   */
  @Override
  public LiveSearchRemoteDataSourceDefault get() {
    return newInstance((LiveSearchService) liveSearchServiceProvider.get(), (TrendingSearchService) trendingSearchServiceProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (NetworkStatus) networkStatusProvider.get());
  }

  public static LiveSearchRemoteDataSourceDefault_Factory create(
      Provider liveSearchServiceProvider,
      Provider trendingSearchServiceProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider networkStatusProvider) {
    return new LiveSearchRemoteDataSourceDefault_Factory(liveSearchServiceProvider, trendingSearchServiceProvider, fasciaConfigRepositoryProvider, networkStatusProvider);
  }

  /**
   * Lets callers supply the four dependencies directly, in the same order as the constructor.
   */
  public static LiveSearchRemoteDataSourceDefault newInstance(
      LiveSearchService liveSearchService, TrendingSearchService trendingSearchService,
      FasciaConfigRepository fasciaConfigRepository, NetworkStatus networkStatus) {
    return new LiveSearchRemoteDataSourceDefault(liveSearchService, trendingSearchService, fasciaConfigRepository, networkStatus);
  }
}
