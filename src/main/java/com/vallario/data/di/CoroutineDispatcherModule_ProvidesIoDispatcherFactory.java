/*
 * Hands the IO CoroutineDispatcher from CoroutineDispatcherModule to the dependency graph. The
 * factory has no fields, so create() reuses the one InstanceHolder copy, and every get() asks the
 * module again.
 */
package com.vallario.data.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoroutineDispatcherModule_ProvidesIoDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoroutineDispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module returns null, this throws NullPointerException rather than returning it.
   */
  public static CoroutineDispatcher providesIoDispatcher() {
    // The value is checked by Preconditions.checkNotNullFromProvides before it is cast to
    // CoroutineDispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvidesIoDispatcherFactory();
  }
}
