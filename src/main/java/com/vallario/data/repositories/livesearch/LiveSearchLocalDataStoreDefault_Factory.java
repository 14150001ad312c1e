/*
 * Creates a LiveSearchLocalDataStoreDefault from an Android Context reached through one Provider.
 * get asks the provider on every call, so each call yields a separate store. newInstance serves
 * callers that already hold a Context.
 */
package com.vallario.data.repositories.livesearch;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveSearchLocalDataStoreDefault_Factory implements Factory {
  private final Provider contextProvider;

  public LiveSearchLocalDataStoreDefault_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveSearchLocalDataStoreDefault get() {
    return newInstance((Context) contextProvider.get());
  }

  public static LiveSearchLocalDataStoreDefault_Factory create(
      Provider contextProvider) {
    return new LiveSearchLocalDataStoreDefault_Factory(contextProvider);
  }

  public static LiveSearchLocalDataStoreDefault newInstance(Context context) {
    return new LiveSearchLocalDataStoreDefault(context);
  }
}
