/*
 * Supplies an AddressDataStore from RemoteDataSourceModule.INSTANCE with no inputs. Because the
 * factory has no state, create() hands out one shared instance.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.address.AddressDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideAddressDataStoreFactory implements Factory<AddressDataStore> {
  @Override
  public AddressDataStore get() {
    return provideAddressDataStore();
  }

  public static RemoteDataSourceModule_ProvideAddressDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressDataStore provideAddressDataStore() {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideAddressDataStore());
  }

  /**
   * Lazy holder: the JVM initialises this class, and so the single factory, on the first create()
   * call, and class initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideAddressDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideAddressDataStoreFactory();
  }
}
