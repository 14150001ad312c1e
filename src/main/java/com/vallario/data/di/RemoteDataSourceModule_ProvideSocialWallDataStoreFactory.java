/*
 * Supplies a SocialWallDataStore from the module's no-argument provide method. One factory
 * instance is shared through a lazy holder, since there is no per-instance state.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.socialwall.SocialWallDataStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideSocialWallDataStoreFactory
    implements Factory {
  public static RemoteDataSourceModule_ProvideSocialWallDataStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialWallDataStore provideSocialWallDataStore() {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideSocialWallDataStore());
  }

  @Override
  public SocialWallDataStore get() {
    return provideSocialWallDataStore();
  }

  /**
   * INSTANCE is created once on first use of the holder, and JVM class initialization makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideSocialWallDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideSocialWallDataStoreFactory();

    static RemoteDataSourceModule_ProvideSocialWallDataStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
