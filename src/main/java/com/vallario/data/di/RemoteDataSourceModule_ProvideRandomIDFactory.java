/*
 * Supplies a RandomIDGenerator from the module's no-argument provide method. A single lazily
 * created factory instance is shared by all create() calls.
 */
package com.vallario.data.di;

import com.vallario.data.common.RandomIDGenerator;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideRandomIDFactory implements Factory {
  public static RemoteDataSourceModule_ProvideRandomIDFactory create() {
    return InstanceHolder.getInstance();
  }

  public static RandomIDGenerator provideRandomID() {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRandomID());
  }

  @Override
  public RandomIDGenerator get() {
    return provideRandomID();
  }

  /**
   * The holder class delays creating INSTANCE until create() first runs, and JVM class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideRandomIDFactory INSTANCE = new RemoteDataSourceModule_ProvideRandomIDFactory();

    static RemoteDataSourceModule_ProvideRandomIDFactory getInstance() {
      return INSTANCE;
    }
  }
}
