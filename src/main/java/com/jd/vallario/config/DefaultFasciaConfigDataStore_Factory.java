package com.jd.vallario.config;

import android.content.Context;

import mp.a_2;

import to.c_2;

public final class DefaultFasciaConfigDataStore_Factory implements c_2 {
  private final a_2 contextProvider;

  public DefaultFasciaConfigDataStore_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultFasciaConfigDataStore get() {
    // Each call creates a new store from the current context; the cast fails at runtime if the
    // provider yields a non-Context.
    return newInstance((Context) contextProvider.get());
  }

  public static DefaultFasciaConfigDataStore_Factory create(a_2 contextProvider) {
    return new DefaultFasciaConfigDataStore_Factory(contextProvider);
  }

  public static DefaultFasciaConfigDataStore newInstance(Context context) {
    return new DefaultFasciaConfigDataStore(context);
  }
}
