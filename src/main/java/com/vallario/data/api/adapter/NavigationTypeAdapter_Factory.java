/*
 * Supplies NavigationTypeAdapter objects. create() returns the single factory kept in
 * InstanceHolder, while get() and newInstance() each construct a new adapter that takes no
 * dependencies.
 */
package com.vallario.data.api.adapter;

import dagger.internal.Factory;

public final class NavigationTypeAdapter_Factory implements Factory {
  @Override
  public NavigationTypeAdapter get() {
    return newInstance();
  }

  public static NavigationTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationTypeAdapter newInstance() {
    return new NavigationTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final NavigationTypeAdapter_Factory INSTANCE = new NavigationTypeAdapter_Factory();
  }
}
