/*
 * Creates NavigationDataStoreDefault objects with no dependencies; create() hands back one shared
 * factory held in InstanceHolder, which is initialized on first use, yet each get() still builds a
 * new store.
 */
package com.vallario.data.repositories.navigation;

import dagger.internal.Factory;

public final class NavigationDataStoreDefault_Factory implements Factory {
  @Override
  public NavigationDataStoreDefault get() {
    return newInstance();
  }

  public static NavigationDataStoreDefault_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationDataStoreDefault newInstance() {
    return new NavigationDataStoreDefault();
  }

  private static final class InstanceHolder {
    private static final NavigationDataStoreDefault_Factory INSTANCE = new NavigationDataStoreDefault_Factory();
  }
}
