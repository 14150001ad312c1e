/*
 * Builds a MelneToDataSource. get() pulls the MelneToService, the FasciaConfigDataStore, the
 * AppConfigRepository and the network status from their providers, then passes them in that order
 * to the module's builder method. Callers that already hold the four objects can call the static
 * provideMelneToDataStore and skip the providers. create() and the constructor only record the
 * providers for later use.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.MelneToService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.config.FasciaConfigDataStore;
import com.vallario.data.repositories.melneto.MelneToDataSource;
import com.vallario.domain.repositories.AppConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a MelneToDataSource from four dependencies through RemoteDataSourceModule. This class
 * holds only the providers and never keeps the built object.
 */
public final class RemoteDataSourceModule_ProvideMelneToDataStoreFactory implements Factory {
  private final Provider melneToServiceProvider;

  private final Provider fasciaConfigDataStoreProvider;

  private final Provider appConfigRepositoryProvider;

  private final Provider networkStatusProvider;

  public RemoteDataSourceModule_ProvideMelneToDataStoreFactory(Provider melneToServiceProvider, Provider fasciaConfigDataStoreProvider, Provider appConfigRepositoryProvider, Provider networkStatusProvider) {
    this.melneToServiceProvider = melneToServiceProvider;
    this.fasciaConfigDataStoreProvider = fasciaConfigDataStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static RemoteDataSourceModule_ProvideMelneToDataStoreFactory create(
      Provider melneToServiceProvider, Provider fasciaConfigDataStoreProvider, Provider appConfigRepositoryProvider, Provider networkStatusProvider) {
    return new RemoteDataSourceModule_ProvideMelneToDataStoreFactory(melneToServiceProvider, fasciaConfigDataStoreProvider, appConfigRepositoryProvider, networkStatusProvider);
  }

  /**
   * Delegates to RemoteDataSourceModule.INSTANCE. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers never receive a null data
   * source.
   */
  public static MelneToDataSource provideMelneToDataStore(MelneToService melneToService,
      FasciaConfigDataStore fasciaConfigDataStore, AppConfigRepository appConfigRepository,
      NetworkStatus networkStatus) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideMelneToDataStore(melneToService, fasciaConfigDataStore, appConfigRepository, networkStatus));
  }

  @Override
  public MelneToDataSource get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never asked. Each cast throws ClassCastException if a raw
    // provider yields some other type.
    return provideMelneToDataStore((MelneToService) melneToServiceProvider.get(), (FasciaConfigDataStore) fasciaConfigDataStoreProvider.get(), (AppConfigRepository) appConfigRepositoryProvider.get(), (NetworkStatus) networkStatusProvider.get());
  }
}
