/*
 * Builds StoresBarcodeDataSourceDefault objects for Dagger from three providers: network status,
 * the store barcode service and a coroutine dispatcher. create stores the providers. get reads
 * each provider once per call and hands the values to newInstance, which constructs the data
 * source.
 */
package com.vallario.data.repositories.stores.instorebarcode;

import com.vallario.data.api.services.StoreBarcodeService;
import com.vallario.data.common.NetworkStatus;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoresBarcodeDataSourceDefault_Factory implements Factory {
  /**
   * The fields follow the constructor's parameter order, with network status first; get and
   * newInstance keep that order.
   */
  private final Provider networkStatusProvider;

  private final Provider storeBarcodeServiceProvider;

  private final Provider dispatcherProvider;

  public StoresBarcodeDataSourceDefault_Factory(Provider networkStatusProvider,
      Provider storeBarcodeServiceProvider,
      Provider dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.storeBarcodeServiceProvider = storeBarcodeServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StoresBarcodeDataSourceDefault get() {
    // Each call reads all three providers again and returns a new instance, casting each raw
    // provider value to its declared type.
    return newInstance((NetworkStatus) networkStatusProvider.get(), (StoreBarcodeService) storeBarcodeServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static StoresBarcodeDataSourceDefault_Factory create(
      Provider networkStatusProvider,
      Provider storeBarcodeServiceProvider,
      Provider dispatcherProvider) {
    return new StoresBarcodeDataSourceDefault_Factory(networkStatusProvider, storeBarcodeServiceProvider, dispatcherProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the three dependencies.
   */
  public static StoresBarcodeDataSourceDefault newInstance(NetworkStatus networkStatus,
      StoreBarcodeService storeBarcodeService, CoroutineDispatcher dispatcher) {
    return new StoresBarcodeDataSourceDefault(networkStatus, storeBarcodeService, dispatcher);
  }
}
