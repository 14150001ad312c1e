/*
 * Supplies MoreMenuRepositoryDefault objects: on each call, get() pulls a MoreMenuDataStore from
 * the stored provider, casts it and passes it to newInstance, which runs the constructor, while
 * create() and the public constructor only capture the provider.
 */
package com.vallario.data.repositories.moremenu;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MoreMenuRepositoryDefault_Factory implements Factory {
  private final Provider moreMenuDataStoreProvider;

  public MoreMenuRepositoryDefault_Factory(Provider moreMenuDataStoreProvider) {
    this.moreMenuDataStoreProvider = moreMenuDataStoreProvider;
  }

  @Override
  public MoreMenuRepositoryDefault get() {
    return newInstance((MoreMenuDataStore) moreMenuDataStoreProvider.get());
  }

  public static MoreMenuRepositoryDefault_Factory create(
      Provider moreMenuDataStoreProvider) {
    return new MoreMenuRepositoryDefault_Factory(moreMenuDataStoreProvider);
  }

  public static MoreMenuRepositoryDefault newInstance(MoreMenuDataStore moreMenuDataStore) {
    return new MoreMenuRepositoryDefault(moreMenuDataStore);
  }
}
