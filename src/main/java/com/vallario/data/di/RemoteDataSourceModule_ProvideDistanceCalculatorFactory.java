/*
 * Supplies a DistanceCalculator to Dagger from the module's no-argument provider method. With no
 * dependencies to store, every create() call returns the one factory kept in a lazily initialized
 * nested holder.
 */
package com.vallario.data.di;

import com.vallario.data.common.DistanceCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideDistanceCalculatorFactory implements Factory<DistanceCalculator> {
  @Override
  public DistanceCalculator get() {
    return provideDistanceCalculator();
  }

  public static RemoteDataSourceModule_ProvideDistanceCalculatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceCalculator provideDistanceCalculator() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than return it.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideDistanceCalculator());
  }

  private static final class InstanceHolder {
    /**
     * Built once, by JVM class initialization, when create() first touches the holder.
     */
    private static final RemoteDataSourceModule_ProvideDistanceCalculatorFactory INSTANCE = new RemoteDataSourceModule_ProvideDistanceCalculatorFactory();
  }
}
