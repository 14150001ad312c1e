/*
 * Supplies a StockCheckerDataSource from a StockCheckerService, network status and the fascia
 * config repository, which the module's provideStockCheckerDataSource combines. The factory stores
 * three providers and resolves them only when get() is called, once per call. The static provide
 * method does the same work for objects supplied directly, and it throws NullPointerException if
 * the module returns null.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.StockCheckerService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.stockchecker.StockCheckerDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideStockCheckerDataSourceFactory
    implements Factory {
  /**
   * Field order is service, network status, config. The constructor, create() and the module
   * method all use this order.
   */
  private final Provider stockCheckerServiceProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideStockCheckerDataSourceFactory(
      Provider stockCheckerServiceProvider, Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider) {
    this.stockCheckerServiceProvider = stockCheckerServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static RemoteDataSourceModule_ProvideStockCheckerDataSourceFactory create(
      Provider stockCheckerServiceProvider, Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider) {
    // A straight pass-through to the constructor. Because the Providers are raw, only this
    // positional order links each provider to its type.
    return new RemoteDataSourceModule_ProvideStockCheckerDataSourceFactory(stockCheckerServiceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  public static StockCheckerDataSource provideStockCheckerDataSource(
      StockCheckerService stockCheckerService, NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideStockCheckerDataSource(stockCheckerService, networkStatus, fasciaConfigRepository));
  }

  @Override
  public StockCheckerDataSource get() {
    // Resolves all three providers on each call, and a provider of the wrong type fails at its
    // cast with ClassCastException.
    return provideStockCheckerDataSource((StockCheckerService) stockCheckerServiceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
