/*
 * Produces SocialWallNavigationTypeAdapter objects for injection. create() hands out the single
 * factory held by InstanceHolder, which has no fields. get() delegates to newInstance(), which
 * calls the no-argument constructor every time.
 */
package com.vallario.data.api.adapter;

import dagger.internal.Factory;

public final class SocialWallNavigationTypeAdapter_Factory implements Factory {
  @Override
  public SocialWallNavigationTypeAdapter get() {
    return newInstance();
  }

  public static SocialWallNavigationTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialWallNavigationTypeAdapter newInstance() {
    return new SocialWallNavigationTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final SocialWallNavigationTypeAdapter_Factory INSTANCE = new SocialWallNavigationTypeAdapter_Factory();
  }
}
