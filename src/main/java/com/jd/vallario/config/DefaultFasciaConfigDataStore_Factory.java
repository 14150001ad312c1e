/*
 * Dagger factory that creates a DefaultFasciaConfigDataStore from the Context its provider
 * supplies, constructing a new instance on each get().
 */
package com.jd.vallario.config;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultFasciaConfigDataStore_Factory implements Factory {
  private final Provider contextProvider;

  public DefaultFasciaConfigDataStore_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultFasciaConfigDataStore get() {
    return newInstance((Context) contextProvider.get());
  }

  public static DefaultFasciaConfigDataStore_Factory create(Provider contextProvider) {
    return new DefaultFasciaConfigDataStore_Factory(contextProvider);
  }

  /**
   * Builds the store directly from a given Context without going through a provider, for callers
   * that already hold one.
   */
  public static DefaultFasciaConfigDataStore newInstance(Context context) {
    return new DefaultFasciaConfigDataStore(context);
  }
}
