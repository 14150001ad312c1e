/*
 * Supplies a RendavoDataStore from the module's no-argument provide method. Having no
 * dependencies, it shares one factory instance across all create() calls.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.rendavo.RendavoDataStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideRendavoDataStoreFactory
    implements Factory {
  public static RemoteDataSourceModule_ProvideRendavoDataStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RendavoDataStore provideRendavoDataStore() {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRendavoDataStore());
  }

  @Override
  public RendavoDataStore get() {
    return provideRendavoDataStore();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideRendavoDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideRendavoDataStoreFactory();

    static RemoteDataSourceModule_ProvideRendavoDataStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
