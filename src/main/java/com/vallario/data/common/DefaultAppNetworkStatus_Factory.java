/*
 * Creates DefaultAppNetworkStatus objects from a Context provider. Each get() fetches the Context
 * again, casts it and constructs a new instance, while newInstance() lets callers pass a Context
 * directly.
 */
package com.vallario.data.common;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultAppNetworkStatus_Factory implements Factory {
  private final Provider contextProvider;

  public DefaultAppNetworkStatus_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAppNetworkStatus get() {
    return newInstance((Context) contextProvider.get());
  }

  public static DefaultAppNetworkStatus_Factory create(Provider contextProvider) {
    return new DefaultAppNetworkStatus_Factory(contextProvider);
  }

  public static DefaultAppNetworkStatus newInstance(Context context) {
    return new DefaultAppNetworkStatus(context);
  }
}
