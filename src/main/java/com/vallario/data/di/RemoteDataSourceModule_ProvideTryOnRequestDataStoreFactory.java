package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.tryonrequest.TryOnRequestDataStore;
import com.vallario.domain.repositories.UniqueUserIDGenerator;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies a TryOnRequestDataStore built from a Context and a UniqueUserIDGenerator, each held
 * behind its own provider.
 */
public final class RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 randomUUidGeneratorProvider;

  public RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory(
      a_2 contextProvider,
      a_2 randomUUidGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.randomUUidGeneratorProvider = randomUUidGeneratorProvider;
  }

  public static RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory create(
      a_2 contextProvider,
      a_2 randomUUidGeneratorProvider) {
    return new RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory(contextProvider, randomUUidGeneratorProvider);
  }

  public static TryOnRequestDataStore provideTryOnRequestDataStore(Context context,
      UniqueUserIDGenerator randomUUIdGenerator) {
    // Usable without a factory instance when the caller already holds both dependencies.
    return (TryOnRequestDataStore) f_2.d(RemoteDataSourceModule.INSTANCE.provideTryOnRequestDataStore(context, randomUUIdGenerator));
  }

  @Override
  public TryOnRequestDataStore get() {
    // Both providers are read on every call. The generator is cast to UniqueUserIDGenerator, so a
    // mismatched provider fails here rather than at construction.
    return provideTryOnRequestDataStore((Context) contextProvider.get(), (UniqueUserIDGenerator) randomUUidGeneratorProvider.get());
  }
}
