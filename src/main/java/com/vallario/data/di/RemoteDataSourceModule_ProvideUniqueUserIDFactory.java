package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.common.RandomIDGenerator;
import com.vallario.domain.repositories.UniqueUserIDGenerator;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the UniqueUserIDGenerator, built from a Context and a RandomIDGenerator.
 */
public final class RemoteDataSourceModule_ProvideUniqueUserIDFactory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 randomIDGeneratorProvider;

  public RemoteDataSourceModule_ProvideUniqueUserIDFactory(a_2 contextProvider,
      a_2 randomIDGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.randomIDGeneratorProvider = randomIDGeneratorProvider;
  }

  public static RemoteDataSourceModule_ProvideUniqueUserIDFactory create(
      a_2 contextProvider, a_2 randomIDGeneratorProvider) {
    return new RemoteDataSourceModule_ProvideUniqueUserIDFactory(contextProvider, randomIDGeneratorProvider);
  }

  public static UniqueUserIDGenerator provideUniqueUserID(Context context,
      RandomIDGenerator randomIDGenerator) {
    // The module's result is cast to UniqueUserIDGenerator, the type the try-on data store factory
    // consumes.
    return (UniqueUserIDGenerator) f_2.d(RemoteDataSourceModule.INSTANCE.provideUniqueUserID(context, randomIDGenerator));
  }

  @Override
  public UniqueUserIDGenerator get() {
    // Providers are read on each call, so the providers decide whether callers share one
    // generator.
    return provideUniqueUserID((Context) contextProvider.get(), (RandomIDGenerator) randomIDGeneratorProvider.get());
  }
}
