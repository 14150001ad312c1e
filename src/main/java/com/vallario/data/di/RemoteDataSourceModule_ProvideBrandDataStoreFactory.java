/*
 * Supplies a BrandDataStore from RemoteDataSourceModule.INSTANCE with no inputs. The stateless
 * factory is shared through a lazily created single instance.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.brands.BrandDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideBrandDataStoreFactory implements Factory<BrandDataStore> {
  @Override
  public BrandDataStore get() {
    return provideBrandDataStore();
  }

  public static RemoteDataSourceModule_ProvideBrandDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandDataStore provideBrandDataStore() {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideBrandDataStore());
  }

  /**
   * The JVM builds INSTANCE on the first create() call, and class initialisation makes this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideBrandDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideBrandDataStoreFactory();
  }
}
