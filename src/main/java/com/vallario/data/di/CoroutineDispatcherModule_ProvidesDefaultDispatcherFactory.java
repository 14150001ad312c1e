/*
 * Exposes the default CoroutineDispatcher from CoroutineDispatcherModule to injection. create()
 * returns one shared factory from InstanceHolder, and get() calls the module's INSTANCE method
 * each time without caching the result.
 */
package com.vallario.data.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module becomes a NullPointerException here instead of reaching an
   * injected consumer.
   */
  public static CoroutineDispatcher providesDefaultDispatcher() {
    // The module result goes through Preconditions.checkNotNullFromProvides before the cast.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory();
  }
}
