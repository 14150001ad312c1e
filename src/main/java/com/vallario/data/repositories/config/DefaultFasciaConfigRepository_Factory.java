/*
 * Builds DefaultFasciaConfigRepository objects through Dagger's Factory interface. Each get()
 * reads a FasciaConfigDataStore and a NetworkConfiguration from stored Providers and passes them
 * to the constructor.
 */
package com.vallario.data.repositories.config;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultFasciaConfigRepository_Factory implements Factory {
  private final Provider fasciaConfigDataStoreProvider;

  private final Provider networkConfigurationProvider;

  public DefaultFasciaConfigRepository_Factory(
      Provider fasciaConfigDataStoreProvider,
      Provider networkConfigurationProvider) {
    this.fasciaConfigDataStoreProvider = fasciaConfigDataStoreProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public DefaultFasciaConfigRepository get() {
    // Both casts name types from this package, since nothing is imported for them. A mistyped
    // Provider value throws ClassCastException here.
    return newInstance((FasciaConfigDataStore) fasciaConfigDataStoreProvider.get(), (NetworkConfiguration) networkConfigurationProvider.get());
  }

  public static DefaultFasciaConfigRepository_Factory create(
      Provider fasciaConfigDataStoreProvider,
      Provider networkConfigurationProvider) {
    return new DefaultFasciaConfigRepository_Factory(fasciaConfigDataStoreProvider, networkConfigurationProvider);
  }

  /**
   * Static constructor wrapper, shared by get() and by callers that hold both dependencies
   * directly.
   */
  public static DefaultFasciaConfigRepository newInstance(
      FasciaConfigDataStore fasciaConfigDataStore, NetworkConfiguration networkConfiguration) {
    return new DefaultFasciaConfigRepository(fasciaConfigDataStore, networkConfiguration);
  }
}
