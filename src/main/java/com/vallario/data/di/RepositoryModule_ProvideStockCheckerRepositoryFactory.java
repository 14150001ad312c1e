/*
 * Supplies a StockCheckerRepository from a single StockCheckerDataSource. Each get() resolves the
 * source and passes it to RepositoryModule.INSTANCE, and a null result is rejected before it
 * reaches the caller.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.stockchecker.StockCheckerDataSource;
import com.vallario.domain.repositories.StockCheckerRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideStockCheckerRepositoryFactory implements Factory {
  private final Provider<StockCheckerDataSource> stockCheckerDataSourceProvider;

  /**
   * Stores the provider without calling it, so nothing is created until get() runs.
   */
  public RepositoryModule_ProvideStockCheckerRepositoryFactory(
      Provider<StockCheckerDataSource> stockCheckerDataSourceProvider) {
    this.stockCheckerDataSourceProvider = stockCheckerDataSourceProvider;
  }

  public static RepositoryModule_ProvideStockCheckerRepositoryFactory create(
      Provider<StockCheckerDataSource> stockCheckerDataSourceProvider) {
    return new RepositoryModule_ProvideStockCheckerRepositoryFactory(stockCheckerDataSourceProvider);
  }

  public static StockCheckerRepository provideStockCheckerRepository(StockCheckerDataSource source) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStockCheckerRepository(source));
  }

  @Override
  public StockCheckerRepository get() {
    // The provider is asked again on every call; this factory caches nothing.
    return provideStockCheckerRepository(stockCheckerDataSourceProvider.get());
  }
}
