/*
 * Combines a RendavoDataSource, a RendavoDataStore and a UniqueUserIDGenerator, each from its own
 * provider, into a RendavoRepositoryDefault. get() asks the three providers in that order every
 * time it is called, casts their results and passes them to newInstance, so the repository
 * receives whatever each provider hands out at that moment. create() and the constructor do
 * nothing beyond storing the providers.
 */
package com.vallario.data.repositories.rendavo;

import com.vallario.domain.repositories.UniqueUserIDGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RendavoRepositoryDefault_Factory implements Factory {
  private final Provider rendavoDataSourceProvider;

  private final Provider rendavoDataStoreProvider;

  private final Provider uniqueUserIDGeneratorProvider;

  public RendavoRepositoryDefault_Factory(
      Provider rendavoDataSourceProvider,
      Provider rendavoDataStoreProvider,
      Provider uniqueUserIDGeneratorProvider) {
    this.rendavoDataSourceProvider = rendavoDataSourceProvider;
    this.rendavoDataStoreProvider = rendavoDataStoreProvider;
    this.uniqueUserIDGeneratorProvider = uniqueUserIDGeneratorProvider;
  }

  @Override
  public RendavoRepositoryDefault get() {
    return newInstance((RendavoDataSource) rendavoDataSourceProvider.get(), (RendavoDataStore) rendavoDataStoreProvider.get(), (UniqueUserIDGenerator) uniqueUserIDGeneratorProvider.get());
  }

  public static RendavoRepositoryDefault_Factory create(
      Provider rendavoDataSourceProvider,
      Provider rendavoDataStoreProvider,
      Provider uniqueUserIDGeneratorProvider) {
    return new RendavoRepositoryDefault_Factory(rendavoDataSourceProvider, rendavoDataStoreProvider, uniqueUserIDGeneratorProvider);
  }

  /**
   * Parameter order here must follow the repository constructor: data source, data store, then ID
   * generator.
   */
  public static RendavoRepositoryDefault newInstance(RendavoDataSource rendavoDataSource,
      RendavoDataStore rendavoDataStore, UniqueUserIDGenerator uniqueUserIDGenerator) {
    return new RendavoRepositoryDefault(rendavoDataSource, rendavoDataStore, uniqueUserIDGenerator);
  }
}
