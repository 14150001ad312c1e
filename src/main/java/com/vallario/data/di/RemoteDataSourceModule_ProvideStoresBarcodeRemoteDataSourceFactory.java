/*
 * Supplies a StoreBarcodeDataSource from a StoreBarcodeService and network status via the module's
 * provideStoresBarcodeRemoteDataSource. Unlike the other remote data source factories here, it
 * takes no fascia config repository. Both providers are resolved on each get() call, and a null
 * module result throws NullPointerException.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.StoreBarcodeService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.stores.instorebarcode.StoreBarcodeDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideStoresBarcodeRemoteDataSourceFactory
    implements Factory {
  /**
   * The service provider comes before the network status provider in the fields, the constructor,
   * create() and the module call.
   */
  private final Provider serviceProvider;

  private final Provider networkStatusProvider;

  public RemoteDataSourceModule_ProvideStoresBarcodeRemoteDataSourceFactory(
      Provider serviceProvider, Provider networkStatusProvider) {
    this.serviceProvider = serviceProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static RemoteDataSourceModule_ProvideStoresBarcodeRemoteDataSourceFactory create(
      Provider serviceProvider, Provider networkStatusProvider) {
    // Both parameters are raw Providers, so swapping them compiles and fails only at the casts in
    // get().
    return new RemoteDataSourceModule_ProvideStoresBarcodeRemoteDataSourceFactory(serviceProvider, networkStatusProvider);
  }

  public static StoreBarcodeDataSource provideStoresBarcodeRemoteDataSource(
      StoreBarcodeService service, NetworkStatus networkStatus) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideStoresBarcodeRemoteDataSource(service, networkStatus));
  }

  @Override
  public StoreBarcodeDataSource get() {
    // A fresh data source request resolves both providers every time.
    return provideStoresBarcodeRemoteDataSource((StoreBarcodeService) serviceProvider.get(), (NetworkStatus) networkStatusProvider.get());
  }
}
