/*
 * Supplies a LiveSearchLocalDataStore built from an Android Context, its only dependency. get()
 * resolves the Context provider and passes the value through the static provide method to the
 * shared module INSTANCE, whose result must not be null.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.livesearch.LiveSearchLocalDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideLiveSearchLocalDataStoreFactory implements Factory<LiveSearchLocalDataStore> {
  private final Provider<Context> contextProvider;

  public RemoteDataSourceModule_ProvideLiveSearchLocalDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveSearchLocalDataStore get() {
    // The Context is resolved per call with no caching, so each store gets the Context the
    // provider yields at that time.
    return provideLiveSearchLocalDataStore(contextProvider.get());
  }

  public static RemoteDataSourceModule_ProvideLiveSearchLocalDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new RemoteDataSourceModule_ProvideLiveSearchLocalDataStoreFactory(contextProvider);
  }

  public static LiveSearchLocalDataStore provideLiveSearchLocalDataStore(Context context) {
    // A null from the module throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideLiveSearchLocalDataStore(context));
  }
}
