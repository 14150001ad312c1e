/*
 * Supplies a NavigationDataStore from the module's no-argument provide method. Because there is
 * nothing to hold, one shared factory instance serves every create() call.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.navigation.NavigationDataStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideNavigationDataStoreFactory
    implements Factory {
  public static RemoteDataSourceModule_ProvideNavigationDataStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NavigationDataStore provideNavigationDataStore() {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideNavigationDataStore());
  }

  @Override
  public NavigationDataStore get() {
    return provideNavigationDataStore();
  }

  /**
   * The JVM creates INSTANCE on first use of the holder, and class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideNavigationDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideNavigationDataStoreFactory();

    static RemoteDataSourceModule_ProvideNavigationDataStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
