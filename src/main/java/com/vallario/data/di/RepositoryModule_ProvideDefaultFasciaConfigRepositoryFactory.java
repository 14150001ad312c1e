/*
 * Supplies the FasciaConfigRepository from a FasciaConfigDataStore and a NetworkConfiguration
 * through RepositoryModule. Its output type feeds the try-on and wish-list data source factories,
 * and the same FasciaConfigDataStore type is also injected directly into the MelneTo factory.
 * get() resolves the store first, then the network configuration.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.config.FasciaConfigDataStore;
import com.vallario.data.repositories.config.NetworkConfiguration;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory implements Factory {
  private final Provider fasciaConfigDataStoreProvider;

  private final Provider networkConfigurationProvider;

  public RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory(
      Provider fasciaConfigDataStoreProvider,
      Provider networkConfigurationProvider) {
    this.fasciaConfigDataStoreProvider = fasciaConfigDataStoreProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  public static RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory create(
      Provider fasciaConfigDataStoreProvider,
      Provider networkConfigurationProvider) {
    return new RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory(fasciaConfigDataStoreProvider, networkConfigurationProvider);
  }

  /**
   * Forwards both arguments unchanged and applies checkNotNullFromProvides, which throws
   * NullPointerException on a null result.
   */
  public static FasciaConfigRepository provideDefaultFasciaConfigRepository(
      FasciaConfigDataStore fasciaConfigDataStore, NetworkConfiguration networkConfiguration) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDefaultFasciaConfigRepository(fasciaConfigDataStore, networkConfiguration));
  }

  @Override
  public FasciaConfigRepository get() {
    // Each get() call reads both providers again; whether that yields fresh objects depends on how
    // the providers are bound.
    return provideDefaultFasciaConfigRepository((FasciaConfigDataStore) fasciaConfigDataStoreProvider.get(), (NetworkConfiguration) networkConfigurationProvider.get());
  }
}
