/*
 * Supplies a SocialWallRepository from a SocialWallDataStore and a SocialWallDataSource. Unlike
 * most sibling factories, the store comes first throughout: in the fields, in the constructor, in
 * create() and in the module call. Each get() resolves both providers and checks that the result
 * is not null.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.socialwall.SocialWallDataSource;
import com.vallario.data.repositories.socialwall.SocialWallDataStore;
import com.vallario.domain.repositories.SocialWallRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSocialWallRepositoryFactory implements Factory {
  /**
   * Declared before the source provider, matching the store-first order of the module method.
   */
  private final Provider<SocialWallDataStore> socialWallDataStoreProvider;

  private final Provider<SocialWallDataSource> socialWallDataSourceProvider;

  public RepositoryModule_ProvideSocialWallRepositoryFactory(
      Provider<SocialWallDataStore> socialWallDataStoreProvider, Provider<SocialWallDataSource> socialWallDataSourceProvider) {
    this.socialWallDataStoreProvider = socialWallDataStoreProvider;
    this.socialWallDataSourceProvider = socialWallDataSourceProvider;
  }

  public static RepositoryModule_ProvideSocialWallRepositoryFactory create(
      Provider<SocialWallDataStore> socialWallDataStoreProvider, Provider<SocialWallDataSource> socialWallDataSourceProvider) {
    return new RepositoryModule_ProvideSocialWallRepositoryFactory(socialWallDataStoreProvider, socialWallDataSourceProvider);
  }

  public static SocialWallRepository provideSocialWallRepository(SocialWallDataStore store,
      SocialWallDataSource source) {
    // Arguments go store first, then source; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSocialWallRepository(store, source));
  }

  @Override
  public SocialWallRepository get() {
    // The store provider is invoked before the source provider here.
    return provideSocialWallRepository(socialWallDataStoreProvider.get(), socialWallDataSourceProvider.get());
  }
}
