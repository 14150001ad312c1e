/*
 * Produces a ProductDataStore by calling provideProductLocalDataStore on a held
 * ProductRemoteDataSourceModule, passing a FasciaConfigRepository taken from its provider. Unlike
 * the modules reached through a static INSTANCE, this module is an object supplied to the
 * constructor, so the same module object serves every get() call.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.product.ProductDataStore;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory implements Factory<ProductDataStore> {
  /**
   * The module object is passed in at construction. The static helper takes it as an explicit
   * argument, so the helper can be used without a factory.
   */
  private final ProductRemoteDataSourceModule module;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  public ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory(
      ProductRemoteDataSourceModule module,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.module = module;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  @Override
  public ProductDataStore get() {
    return provideProductLocalDataStore(module, fasciaConfigRepositoryProvider.get());
  }

  public static ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory create(
      ProductRemoteDataSourceModule module,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    return new ProductRemoteDataSourceModule_ProvideProductLocalDataStoreFactory(module, fasciaConfigRepositoryProvider);
  }

  public static ProductDataStore provideProductLocalDataStore(
      ProductRemoteDataSourceModule instance, FasciaConfigRepository fasciaConfigRepository) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductLocalDataStore(fasciaConfigRepository));
  }
}
