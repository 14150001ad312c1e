package com.vallario.data.di;

import com.vallario.data.repositories.config.FasciaConfigDataStore;
import com.vallario.data.repositories.config.NetworkConfiguration;
import com.vallario.domain.repositories.FasciaConfigRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the FasciaConfigRepository from a FasciaConfigDataStore and a NetworkConfiguration. The
 * try-on and wish list data source factories consume this type.
 */
public final class RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory implements c_2 {
  private final a_2 fasciaConfigDataStoreProvider;

  private final a_2 networkConfigurationProvider;

  public RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory(
      a_2 fasciaConfigDataStoreProvider,
      a_2 networkConfigurationProvider) {
    this.fasciaConfigDataStoreProvider = fasciaConfigDataStoreProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  public static RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory create(
      a_2 fasciaConfigDataStoreProvider,
      a_2 networkConfigurationProvider) {
    return new RepositoryModule_ProvideDefaultFasciaConfigRepositoryFactory(fasciaConfigDataStoreProvider, networkConfigurationProvider);
  }

  public static FasciaConfigRepository provideDefaultFasciaConfigRepository(
      FasciaConfigDataStore fasciaConfigDataStore, NetworkConfiguration networkConfiguration) {
    // Arguments go in as data store, then network configuration. Both providers share a declared
    // type, so a swap compiles and fails only when get() casts.
    return (FasciaConfigRepository) f_2.d(RepositoryModule.INSTANCE.provideDefaultFasciaConfigRepository(fasciaConfigDataStore, networkConfiguration));
  }

  @Override
  public FasciaConfigRepository get() {
    // Both providers are read on each call.
    return provideDefaultFasciaConfigRepository((FasciaConfigDataStore) fasciaConfigDataStoreProvider.get(), (NetworkConfiguration) networkConfigurationProvider.get());
  }
}
