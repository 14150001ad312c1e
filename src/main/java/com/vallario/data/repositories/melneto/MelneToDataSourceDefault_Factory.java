/*
 * Builds MelneToDataSourceDefault objects for Dagger from five providers: the MelneTo service, the
 * fascia config data store, the app config repository, the network status and a coroutine
 * dispatcher. create wraps the providers in a factory. get then pulls one value from each provider
 * and passes them to newInstance, which calls the constructor directly.
 */
package com.vallario.data.repositories.melneto;

import com.vallario.data.api.services.MelneToService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.config.FasciaConfigDataStore;
import com.vallario.domain.repositories.AppConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MelneToDataSourceDefault_Factory implements Factory {
  /**
   * All five provider fields are raw-typed, so get casts each value to the type the constructor
   * expects; a provider that yields another type fails there with a ClassCastException.
   */
  private final Provider melneToServiceProvider;

  private final Provider fasciaConfigDataStoreProvider;

  private final Provider appConfigRepositoryProvider;

  private final Provider networkStatusProvider;

  private final Provider dispatcherProvider;

  public MelneToDataSourceDefault_Factory(Provider melneToServiceProvider,
      Provider fasciaConfigDataStoreProvider,
      Provider appConfigRepositoryProvider,
      Provider networkStatusProvider,
      Provider dispatcherProvider) {
    this.melneToServiceProvider = melneToServiceProvider;
    this.fasciaConfigDataStoreProvider = fasciaConfigDataStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MelneToDataSourceDefault get() {
    // Every call asks each provider again and constructs a new data source, so whether two
    // instances share a dependency depends on the providers. The argument order must match the
    // constructor's parameter order.
    return newInstance((MelneToService) melneToServiceProvider.get(), (FasciaConfigDataStore) fasciaConfigDataStoreProvider.get(), (AppConfigRepository) appConfigRepositoryProvider.get(), (NetworkStatus) networkStatusProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static MelneToDataSourceDefault_Factory create(
      Provider melneToServiceProvider,
      Provider fasciaConfigDataStoreProvider,
      Provider appConfigRepositoryProvider,
      Provider networkStatusProvider,
      Provider dispatcherProvider) {
    return new MelneToDataSourceDefault_Factory(melneToServiceProvider, fasciaConfigDataStoreProvider, appConfigRepositoryProvider, networkStatusProvider, dispatcherProvider);
  }

  /**
   * This path skips the providers, for callers that already hold all five dependencies; get goes
   * through it too.
   */
  public static MelneToDataSourceDefault newInstance(MelneToService melneToService,
      FasciaConfigDataStore fasciaConfigDataStore, AppConfigRepository config,
      NetworkStatus networkStatus, CoroutineDispatcher dispatcher) {
    return new MelneToDataSourceDefault(melneToService, fasciaConfigDataStore, config, networkStatus, dispatcher);
  }
}
