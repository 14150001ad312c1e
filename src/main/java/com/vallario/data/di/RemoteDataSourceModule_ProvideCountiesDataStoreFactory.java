/*
 * Supplies a CountiesDataStore to Dagger from the module's no-argument provider method. With no
 * dependencies, the factory carries no state, and every create() call returns one shared instance
 * kept in a lazily loaded nested class.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.counties.CountiesDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideCountiesDataStoreFactory implements Factory<CountiesDataStore> {
  @Override
  public CountiesDataStore get() {
    return provideCountiesDataStore();
  }

  public static RemoteDataSourceModule_ProvideCountiesDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountiesDataStore provideCountiesDataStore() {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCountiesDataStore());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, when create() first touches it, which gives a single
     * factory without any locking code.
     */
    private static final RemoteDataSourceModule_ProvideCountiesDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideCountiesDataStoreFactory();
  }
}
