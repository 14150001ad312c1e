/*
 * Supplies a GetTheLookDataStore to Dagger from the module's no-argument provider method. The
 * factory has no fields, so create() returns one shared instance from a lazily initialized holder.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.getthelook.GetTheLookDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideGetTheLookDataStoreFactory implements Factory<GetTheLookDataStore> {
  @Override
  public GetTheLookDataStore get() {
    return provideGetTheLookDataStore();
  }

  public static RemoteDataSourceModule_ProvideGetTheLookDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTheLookDataStore provideGetTheLookDataStore() {
    // If the module method yields null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideGetTheLookDataStore());
  }

  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideGetTheLookDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideGetTheLookDataStoreFactory();
  }
}
