package com.vallario.data.repositories.livesearch;

import android.content.Context;

import mp.a_2;

import to.c_2;

public final class LiveSearchLocalDataStoreDefault_Factory implements c_2 {
  private final a_2 contextProvider;

  public LiveSearchLocalDataStoreDefault_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveSearchLocalDataStoreDefault get() {
    // Fetches the Context from the provider on each call and builds a new
    // LiveSearchLocalDataStoreDefault. The factory holds no Context reference itself.
    return newInstance((Context) contextProvider.get());
  }

  public static LiveSearchLocalDataStoreDefault_Factory create(
      a_2 contextProvider) {
    return new LiveSearchLocalDataStoreDefault_Factory(contextProvider);
  }

  public static LiveSearchLocalDataStoreDefault newInstance(Context context) {
    return new LiveSearchLocalDataStoreDefault(context);
  }
}
