/*
 * Builds the UniqueUserIDGenerator from a Context and a RandomIDGenerator through
 * RemoteDataSourceModule; the TryOnRequestDataStore factory consumes the resulting type. get()
 * reads both providers on each call and returns the module's value after a non-null check.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.common.RandomIDGenerator;
import com.vallario.domain.repositories.UniqueUserIDGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideUniqueUserIDFactory implements Factory {
  private final Provider contextProvider;

  private final Provider randomIDGeneratorProvider;

  public RemoteDataSourceModule_ProvideUniqueUserIDFactory(Provider contextProvider,
      Provider randomIDGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.randomIDGeneratorProvider = randomIDGeneratorProvider;
  }

  public static RemoteDataSourceModule_ProvideUniqueUserIDFactory create(
      Provider contextProvider, Provider randomIDGeneratorProvider) {
    return new RemoteDataSourceModule_ProvideUniqueUserIDFactory(contextProvider, randomIDGeneratorProvider);
  }

  public static UniqueUserIDGenerator provideUniqueUserID(Context context,
      RandomIDGenerator randomIDGenerator) {
    // Throws NullPointerException if the module returns null, rather than passing a null generator
    // on to dependents.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideUniqueUserID(context, randomIDGenerator));
  }

  @Override
  public UniqueUserIDGenerator get() {
    return provideUniqueUserID((Context) contextProvider.get(), (RandomIDGenerator) randomIDGeneratorProvider.get());
  }
}
