package com.vallario.data.repositories.stores.instorebarcode;

import com.vallario.data.api.services.StoreBarcodeService;
import com.vallario.data.common.NetworkStatus;

import kotlinx.coroutines.CoroutineDispatcher;

import mp.a_2;

import to.c_2;

/**
 * Holds three providers. Neither create() nor the constructor resolves them; that happens only in
 * get().
 */
public final class StoresBarcodeDataSourceDefault_Factory implements c_2 {
  private final a_2 networkStatusProvider;

  private final a_2 storeBarcodeServiceProvider;

  private final a_2 dispatcherProvider;

  public StoresBarcodeDataSourceDefault_Factory(a_2 networkStatusProvider,
      a_2 storeBarcodeServiceProvider,
      a_2 dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.storeBarcodeServiceProvider = storeBarcodeServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each cast throws ClassCastException if a provider yields a different type. The failure shows
   * up here, not when the factory is created.
   */
  @Override
  public StoresBarcodeDataSourceDefault get() {
    return newInstance((NetworkStatus) networkStatusProvider.get(), (StoreBarcodeService) storeBarcodeServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static StoresBarcodeDataSourceDefault_Factory create(
      a_2 networkStatusProvider,
      a_2 storeBarcodeServiceProvider,
      a_2 dispatcherProvider) {
    return new StoresBarcodeDataSourceDefault_Factory(networkStatusProvider, storeBarcodeServiceProvider, dispatcherProvider);
  }

  /**
   * Builds the data source directly from ready instances, without going through the providers.
   */
  public static StoresBarcodeDataSourceDefault newInstance(NetworkStatus networkStatus,
      StoreBarcodeService storeBarcodeService, CoroutineDispatcher dispatcher) {
    return new StoresBarcodeDataSourceDefault(networkStatus, storeBarcodeService, dispatcher);
  }
}
