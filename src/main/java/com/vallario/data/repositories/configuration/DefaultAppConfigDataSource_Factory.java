/*
 * Builds DefaultAppConfigDataSource objects through Dagger's Factory interface from three stored
 * Providers: a configuration service, a fascia config repository and a network status. Each get()
 * reads all three, casts them and constructs a new object through newInstance.
 */
package com.vallario.data.repositories.configuration;

import com.vallario.data.api.services.ConfigurationService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Unlike the other data sources in this document, it takes no CoroutineDispatcher.
 */
public final class DefaultAppConfigDataSource_Factory implements Factory {
  private final Provider configurationServiceProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider networkStatusProvider;

  public DefaultAppConfigDataSource_Factory(
      Provider configurationServiceProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider networkStatusProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public DefaultAppConfigDataSource get() {
    // The Providers are read in field order. Any failing or mistyped one aborts the call before
    // the object exists.
    return newInstance((ConfigurationService) configurationServiceProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (NetworkStatus) networkStatusProvider.get());
  }

  /**
   * Only stores the Providers; none is read until get().
   */
  public static DefaultAppConfigDataSource_Factory create(
      Provider configurationServiceProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider networkStatusProvider) {
    return new DefaultAppConfigDataSource_Factory(configurationServiceProvider, fasciaConfigRepositoryProvider, networkStatusProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies.
   */
  public static DefaultAppConfigDataSource newInstance(ConfigurationService configurationService,
      FasciaConfigRepository fasciaConfigRepository, NetworkStatus networkStatus) {
    return new DefaultAppConfigDataSource(configurationService, fasciaConfigRepository, networkStatus);
  }
}
