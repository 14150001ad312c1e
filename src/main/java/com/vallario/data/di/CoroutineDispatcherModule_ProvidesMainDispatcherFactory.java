/*
 * Provides the main CoroutineDispatcher defined in CoroutineDispatcherModule. create() gives back
 * the single InstanceHolder factory, and get() forwards to providesMainDispatcher on each call,
 * keeping nothing between calls.
 */
package com.vallario.data.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoroutineDispatcherModule_ProvidesMainDispatcherFactory implements Factory {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineDispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException when the module method yields null, so consumers never receive a
   * null dispatcher.
   */
  public static CoroutineDispatcher providesMainDispatcher() {
    // The module's return value passes through Preconditions.checkNotNullFromProvides, then is cast.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvidesMainDispatcherFactory();
  }
}
