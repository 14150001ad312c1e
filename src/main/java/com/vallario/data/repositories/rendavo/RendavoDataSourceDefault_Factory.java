/*
 * Wires network status, fascia config, the Rendavo service and a coroutine dispatcher into
 * RendavoDataSourceDefault. The constructor or create() captures the providers, which stay
 * untouched until get() pulls one value from each, casts it and forwards all four to newInstance.
 * The static newInstance is the one call that runs the data source constructor, and it also
 * accepts already built objects.
 */
package com.vallario.data.repositories.rendavo;

import com.vallario.data.api.services.RendavoService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a RendavoDataSourceDefault from four providers. Nothing is cached, so each get() call
 * constructs a new one.
 */
public final class RendavoDataSourceDefault_Factory implements Factory {
  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider rendavoServiceProvider;

  private final Provider dispatcherProvider;

  public RendavoDataSourceDefault_Factory(Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider rendavoServiceProvider,
      Provider dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.rendavoServiceProvider = rendavoServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RendavoDataSourceDefault get() {
    // Arguments are evaluated left to right, so network status is fetched first; a
    // ClassCastException here means a provider was wired to the wrong slot.
    return newInstance((NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (RendavoService) rendavoServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static RendavoDataSourceDefault_Factory create(
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider rendavoServiceProvider,
      Provider dispatcherProvider) {
    return new RendavoDataSourceDefault_Factory(networkStatusProvider, fasciaConfigRepositoryProvider, rendavoServiceProvider, dispatcherProvider);
  }

  /**
   * Order is status, config, service, dispatcher, unlike the orders data source, which takes
   * config first.
   */
  public static RendavoDataSourceDefault newInstance(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, RendavoService rendavoService,
      CoroutineDispatcher dispatcher) {
    return new RendavoDataSourceDefault(networkStatus, fasciaConfigRepository, rendavoService, dispatcher);
  }
}
