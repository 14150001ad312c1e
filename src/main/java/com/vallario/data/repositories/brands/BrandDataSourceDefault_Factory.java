/*
 * Builds BrandDataSourceDefault objects through Dagger's Factory interface from four stored
 * Providers. Each get() pulls one value from each Provider, casts it and passes all four to
 * newInstance, which calls the constructor, so every call yields a new object.
 */
package com.vallario.data.repositories.brands;

import com.vallario.data.api.services.BrandsListService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BrandDataSourceDefault_Factory implements Factory {
  /**
   * The Providers are raw types, so only the casts in get() check what they return.
   */
  private final Provider brandsListServiceProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider dispatcherProvider;

  public BrandDataSourceDefault_Factory(Provider brandsListServiceProvider,
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    this.brandsListServiceProvider = brandsListServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BrandDataSourceDefault get() {
    // The Providers are read in constructor argument order. A value of the wrong type throws
    // ClassCastException before anything is built.
    return newInstance((BrandsListService) brandsListServiceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static BrandDataSourceDefault_Factory create(
      Provider brandsListServiceProvider,
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    return new BrandDataSourceDefault_Factory(brandsListServiceProvider, networkStatusProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build one without a factory; get()
   * uses it too.
   */
  public static BrandDataSourceDefault newInstance(BrandsListService brandsListService,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new BrandDataSourceDefault(brandsListService, networkStatus, fasciaConfigRepository, dispatcher);
  }
}
