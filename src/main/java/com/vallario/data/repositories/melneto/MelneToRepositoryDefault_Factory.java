/*
 * Supplies MelneToRepositoryDefault objects to Dagger by pairing a MelneToDataSource with a
 * CoroutineScope, each read from its provider when get runs. newInstance is the provider-free
 * path, and get also goes through it.
 */
package com.vallario.data.repositories.melneto;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MelneToRepositoryDefault_Factory implements Factory {
  private final Provider melneToDataSourceProvider;

  private final Provider coroutineScopeProvider;

  public MelneToRepositoryDefault_Factory(
      Provider melneToDataSourceProvider,
      Provider coroutineScopeProvider) {
    this.melneToDataSourceProvider = melneToDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MelneToRepositoryDefault get() {
    // Both providers are queried on each call, and a new repository is built every time.
    return newInstance((MelneToDataSource) melneToDataSourceProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static MelneToRepositoryDefault_Factory create(
      Provider melneToDataSourceProvider,
      Provider coroutineScopeProvider) {
    return new MelneToRepositoryDefault_Factory(melneToDataSourceProvider, coroutineScopeProvider);
  }

  public static MelneToRepositoryDefault newInstance(MelneToDataSource melneToDataSource,
      CoroutineScope coroutineScope) {
    return new MelneToRepositoryDefault(melneToDataSource, coroutineScope);
  }
}
