/*
 * Supplies a TryOnRequestDataStore built from an Android Context and a UniqueUserIDGenerator,
 * which is the type RemoteDataSourceModule_ProvideUniqueUserIDFactory in this package produces.
 * get() reads both providers in turn and hands the values to the module. The static method does
 * the same for callers that hold the values directly.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.tryonrequest.TryOnRequestDataStore;
import com.vallario.domain.repositories.UniqueUserIDGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory implements Factory {
  private final Provider contextProvider;

  private final Provider randomUUidGeneratorProvider;

  public RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory(
      Provider contextProvider,
      Provider randomUUidGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.randomUUidGeneratorProvider = randomUUidGeneratorProvider;
  }

  public static RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory create(
      Provider contextProvider,
      Provider randomUUidGeneratorProvider) {
    return new RemoteDataSourceModule_ProvideTryOnRequestDataStoreFactory(contextProvider, randomUUidGeneratorProvider);
  }

  public static TryOnRequestDataStore provideTryOnRequestDataStore(Context context,
      UniqueUserIDGenerator randomUUIdGenerator) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideTryOnRequestDataStore(context, randomUUIdGenerator));
  }

  @Override
  public TryOnRequestDataStore get() {
    // The Context is requested before the ID generator. The result passes through the module's
    // null check in provideTryOnRequestDataStore, so a null from the module becomes a
    // NullPointerException here.
    return provideTryOnRequestDataStore((Context) contextProvider.get(), (UniqueUserIDGenerator) randomUUidGeneratorProvider.get());
  }
}
