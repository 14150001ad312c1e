/*
 * Builds TryOnRequestDataStoreDefault objects for Dagger from an Android Context and a
 * UniqueUserIDGenerator. get reads both providers on each call and forwards them to newInstance.
 */
package com.vallario.data.repositories.tryonrequest;

import android.content.Context;

import com.vallario.domain.repositories.UniqueUserIDGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TryOnRequestDataStoreDefault_Factory implements Factory {
  private final Provider contextProvider;

  /**
   * This provider must yield a UniqueUserIDGenerator, because get casts its value to that type.
   */
  private final Provider randomUUIDGeneratorProvider;

  public TryOnRequestDataStoreDefault_Factory(Provider contextProvider,
      Provider randomUUIDGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.randomUUIDGeneratorProvider = randomUUIDGeneratorProvider;
  }

  @Override
  public TryOnRequestDataStoreDefault get() {
    // A new data store results from every call, built from whatever the two providers yield at
    // that moment.
    return newInstance((Context) contextProvider.get(), (UniqueUserIDGenerator) randomUUIDGeneratorProvider.get());
  }

  public static TryOnRequestDataStoreDefault_Factory create(Provider contextProvider,
      Provider randomUUIDGeneratorProvider) {
    return new TryOnRequestDataStoreDefault_Factory(contextProvider, randomUUIDGeneratorProvider);
  }

  public static TryOnRequestDataStoreDefault newInstance(Context context,
      UniqueUserIDGenerator randomUUIDGenerator) {
    return new TryOnRequestDataStoreDefault(context, randomUUIDGenerator);
  }
}
