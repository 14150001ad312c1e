package com.vallario.data.repositories.tryonrequest;

import android.content.Context;

import com.vallario.domain.repositories.UniqueUserIDGenerator;

import mp.a_2;

import to.c_2;

/**
 * Holds the providers for the Context and for the UniqueUserIDGenerator kept as
 * randomUUIDGeneratorProvider.
 */
public final class TryOnRequestDataStoreDefault_Factory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 randomUUIDGeneratorProvider;

  public TryOnRequestDataStoreDefault_Factory(a_2 contextProvider,
      a_2 randomUUIDGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.randomUUIDGeneratorProvider = randomUUIDGeneratorProvider;
  }

  /**
   * Resolves both providers on every call, so each call returns a new data store.
   */
  @Override
  public TryOnRequestDataStoreDefault get() {
    return newInstance((Context) contextProvider.get(), (UniqueUserIDGenerator) randomUUIDGeneratorProvider.get());
  }

  public static TryOnRequestDataStoreDefault_Factory create(a_2 contextProvider,
      a_2 randomUUIDGeneratorProvider) {
    return new TryOnRequestDataStoreDefault_Factory(contextProvider, randomUUIDGeneratorProvider);
  }

  public static TryOnRequestDataStoreDefault newInstance(Context context,
      UniqueUserIDGenerator randomUUIDGenerator) {
    return new TryOnRequestDataStoreDefault(context, randomUUIDGenerator);
  }
}
