/*
 * Supplies RendavoDataStoreDefault objects that need no inputs; create() always returns the single
 * factory kept in InstanceHolder, while get() makes a fresh store every time.
 */
package com.vallario.data.repositories.rendavo;

import dagger.internal.Factory;

public final class RendavoDataStoreDefault_Factory implements Factory {
  @Override
  public RendavoDataStoreDefault get() {
    return newInstance();
  }

  public static RendavoDataStoreDefault_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RendavoDataStoreDefault newInstance() {
    return new RendavoDataStoreDefault();
  }

  private static final class InstanceHolder {
    private static final RendavoDataStoreDefault_Factory INSTANCE = new RendavoDataStoreDefault_Factory();
  }
}
