/*
 * Supplies a StoreBarcodeRepository from a single StoreBarcodeDataSource. Each get() resolves the
 * source and passes it to RepositoryModule.INSTANCE, and a null result is rejected before it
 * reaches the caller.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.stores.instorebarcode.StoreBarcodeDataSource;
import com.vallario.domain.repositories.StoreBarcodeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideStoreBarcodeRepositoryFactory implements Factory {
  private final Provider<StoreBarcodeDataSource> storeBarcodeDataSourceProvider;

  /**
   * Stores the provider without calling it or checking it for null.
   */
  public RepositoryModule_ProvideStoreBarcodeRepositoryFactory(
      Provider<StoreBarcodeDataSource> storeBarcodeDataSourceProvider) {
    this.storeBarcodeDataSourceProvider = storeBarcodeDataSourceProvider;
  }

  public static RepositoryModule_ProvideStoreBarcodeRepositoryFactory create(
      Provider<StoreBarcodeDataSource> storeBarcodeDataSourceProvider) {
    return new RepositoryModule_ProvideStoreBarcodeRepositoryFactory(storeBarcodeDataSourceProvider);
  }

  public static StoreBarcodeRepository provideStoreBarcodeRepository(StoreBarcodeDataSource source) {
    // A null from the module method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStoreBarcodeRepository(source));
  }

  @Override
  public StoreBarcodeRepository get() {
    // Resolves the data source on each call, so this factory holds no repository of its own.
    return provideStoreBarcodeRepository(storeBarcodeDataSourceProvider.get());
  }
}
