/*
 * Supplies a MoreMenuRepository from a single MoreMenuDataStore; unlike most sibling factories, no
 * data source is involved. Each get() resolves the store and checks that the module's result is
 * not null.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.moremenu.MoreMenuDataStore;
import com.vallario.domain.repositories.MoreMenuRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideMoreMenuRepositoryFactory implements Factory {
  private final Provider<MoreMenuDataStore> moreMenuDataStoreProvider;

  public RepositoryModule_ProvideMoreMenuRepositoryFactory(Provider<MoreMenuDataStore> moreMenuDataStoreProvider) {
    this.moreMenuDataStoreProvider = moreMenuDataStoreProvider;
  }

  public static RepositoryModule_ProvideMoreMenuRepositoryFactory create(
      Provider<MoreMenuDataStore> moreMenuDataStoreProvider) {
    return new RepositoryModule_ProvideMoreMenuRepositoryFactory(moreMenuDataStoreProvider);
  }

  public static MoreMenuRepository provideMoreMenuRepository(MoreMenuDataStore store) {
    // Passes the store straight to the module and rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMoreMenuRepository(store));
  }

  @Override
  public MoreMenuRepository get() {
    // Nothing is cached, so repeated calls reach the provider each time.
    return provideMoreMenuRepository(moreMenuDataStoreProvider.get());
  }
}
