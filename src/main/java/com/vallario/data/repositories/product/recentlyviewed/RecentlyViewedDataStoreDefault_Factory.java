/*
 * Creates RecentlyViewedDataStoreDefault objects from a Context taken from the stored provider on
 * each get() call. The static newInstance() builds one directly when a Context is already at hand,
 * and create() wraps a provider in a new factory.
 */
package com.vallario.data.repositories.product.recentlyviewed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecentlyViewedDataStoreDefault_Factory implements Factory<RecentlyViewedDataStoreDefault> {
  private final Provider<Context> contextProvider;

  public RecentlyViewedDataStoreDefault_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentlyViewedDataStoreDefault get() {
    // A new store is built on every call, and any reuse comes from the scope of the binding.
    return newInstance(contextProvider.get());
  }

  public static RecentlyViewedDataStoreDefault_Factory create(
      Provider<Context> contextProvider) {
    return new RecentlyViewedDataStoreDefault_Factory(contextProvider);
  }

  public static RecentlyViewedDataStoreDefault newInstance(Context context) {
    return new RecentlyViewedDataStoreDefault(context);
  }
}
