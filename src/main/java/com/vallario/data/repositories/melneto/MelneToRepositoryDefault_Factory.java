package com.vallario.data.repositories.melneto;

import kotlinx.coroutines.CoroutineScope;

import mp.a_2;

import to.c_2;

/**
 * Pairs the data source with a CoroutineScope that is supplied from outside.
 */
public final class MelneToRepositoryDefault_Factory implements c_2 {
  private final a_2 melneToDataSourceProvider;

  private final a_2 coroutineScopeProvider;

  public MelneToRepositoryDefault_Factory(
      a_2 melneToDataSourceProvider,
      a_2 coroutineScopeProvider) {
    this.melneToDataSourceProvider = melneToDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Each call builds a new repository. Whether the data source and scope are shared across calls
   * depends on what their providers return.
   */
  @Override
  public MelneToRepositoryDefault get() {
    return newInstance((MelneToDataSource) melneToDataSourceProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static MelneToRepositoryDefault_Factory create(
      a_2 melneToDataSourceProvider,
      a_2 coroutineScopeProvider) {
    return new MelneToRepositoryDefault_Factory(melneToDataSourceProvider, coroutineScopeProvider);
  }

  public static MelneToRepositoryDefault newInstance(MelneToDataSource melneToDataSource,
      CoroutineScope coroutineScope) {
    return new MelneToRepositoryDefault(melneToDataSource, coroutineScope);
  }
}
