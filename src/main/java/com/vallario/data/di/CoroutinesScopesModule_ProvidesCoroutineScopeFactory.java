/*
 * Produces a CoroutineScope from CoroutinesScopesModule, using a dispatcher supplied by another
 * provider. Nothing is cached: each get() asks defaultDispatcherProvider for a dispatcher, casts
 * it and hands it to providesCoroutineScope.
 */
package com.vallario.data.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory {
  private final Provider defaultDispatcherProvider;

  public CoroutinesScopesModule_ProvidesCoroutineScopeFactory(Provider defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope((CoroutineDispatcher) defaultDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create(
      Provider defaultDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesCoroutineScopeFactory(defaultDispatcherProvider);
  }

  /**
   * Callers that already hold a dispatcher can call this directly. A null scope from the module
   * throws NullPointerException through checkNotNullFromProvides.
   */
  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineScope(defaultDispatcher));
  }
}
