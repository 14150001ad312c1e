/*
 * Gives the dependency graph ResetDeliveryTypeAdapter objects. The factory itself is one shared
 * object from InstanceHolder, initialized when create() first touches that class, and each get()
 * returns a newly constructed adapter.
 */
package com.vallario.data.api.adapter;

import dagger.internal.Factory;

public final class ResetDeliveryTypeAdapter_Factory implements Factory {
  @Override
  public ResetDeliveryTypeAdapter get() {
    return newInstance();
  }

  public static ResetDeliveryTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetDeliveryTypeAdapter newInstance() {
    return new ResetDeliveryTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final ResetDeliveryTypeAdapter_Factory INSTANCE = new ResetDeliveryTypeAdapter_Factory();
  }
}
