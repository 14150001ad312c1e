/*
 * Supplies a RecentlyViewedDataStore built by the module from an Android Context, which is read
 * from a provider each time get() runs. The static provide method accepts a Context directly and
 * throws NullPointerException if the module returns null.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideRecentlyViewedLocalDataStoreFactory
    implements Factory {
  /**
   * Holding the provider rather than a Context defers obtaining the Context until a data store is
   * requested.
   */
  private final Provider contextProvider;

  public RemoteDataSourceModule_ProvideRecentlyViewedLocalDataStoreFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RemoteDataSourceModule_ProvideRecentlyViewedLocalDataStoreFactory create(
      Provider contextProvider) {
    return new RemoteDataSourceModule_ProvideRecentlyViewedLocalDataStoreFactory(contextProvider);
  }

  public static RecentlyViewedDataStore provideRecentlyViewedLocalDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRecentlyViewedLocalDataStore(context));
  }

  @Override
  public RecentlyViewedDataStore get() {
    // The cast throws ClassCastException if the provider yields something other than a Context.
    return provideRecentlyViewedLocalDataStore((Context) contextProvider.get());
  }
}
