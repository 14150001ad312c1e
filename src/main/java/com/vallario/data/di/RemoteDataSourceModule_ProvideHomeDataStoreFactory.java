package com.vallario.data.di;

import com.vallario.data.repositories.home.HomeDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies, so create() returns one shared factory instead of allocating a new one.
 */
public final class RemoteDataSourceModule_ProvideHomeDataStoreFactory implements Factory<HomeDataStore> {
  @Override
  public HomeDataStore get() {
    return provideHomeDataStore();
  }

  public static RemoteDataSourceModule_ProvideHomeDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDataStore provideHomeDataStore() {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideHomeDataStore());
  }

  /**
   * The shared instance is created lazily on the first create() call, exactly once, through class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideHomeDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideHomeDataStoreFactory();
  }
}
