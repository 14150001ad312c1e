/*
 * Supplies new BannerTypeAdapter objects to the dependency graph. create() always returns one
 * factory with no fields, built on first use of InstanceHolder, and each get() constructs a fresh
 * adapter.
 */
package com.vallario.data.api.adapter;

import dagger.internal.Factory;

public final class BannerTypeAdapter_Factory implements Factory {
  @Override
  public BannerTypeAdapter get() {
    return newInstance();
  }

  public static BannerTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerTypeAdapter newInstance() {
    return new BannerTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final BannerTypeAdapter_Factory INSTANCE = new BannerTypeAdapter_Factory();
  }
}
