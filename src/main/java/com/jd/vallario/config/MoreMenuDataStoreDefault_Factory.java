/*
 * Builds MoreMenuDataStoreDefault objects through Dagger's Factory interface. Each get call takes
 * a Context from the provider and constructs a new MoreMenuDataStoreDefault, so nothing is cached;
 * create and newInstance are static shortcuts.
 */
package com.jd.vallario.config;

import android.content.Context;

import javax.inject.Provider;

public final class MoreMenuDataStoreDefault_Factory implements dagger.internal.Factory<MoreMenuDataStoreDefault> {
  private final Provider<Context> contextProvider;

  public MoreMenuDataStoreDefault_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoreMenuDataStoreDefault get() {
    return newInstance(contextProvider.get());
  }

  public static MoreMenuDataStoreDefault_Factory create(Provider<Context> contextProvider) {
    return new MoreMenuDataStoreDefault_Factory(contextProvider);
  }

  public static MoreMenuDataStoreDefault newInstance(Context context) {
    return new MoreMenuDataStoreDefault(context);
  }
}
