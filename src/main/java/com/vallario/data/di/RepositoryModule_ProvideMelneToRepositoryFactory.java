/*
 * Builds a MelneToRepository on demand: the constructor and create() only keep the two providers,
 * and each get() pulls a data source and a scope from them and hands both to the static
 * provideMelneToRepository, which delegates to the RepositoryModule singleton.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.melneto.MelneToDataSource;
import com.vallario.domain.repositories.MelneToRepository;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MelneToRepository from RepositoryModule, fed by one data source and a coroutine
 * scope.
 */
public final class RepositoryModule_ProvideMelneToRepositoryFactory implements Factory {
  private final Provider melneToDataSourceProvider;

  private final Provider coroutineScopeProvider;

  public RepositoryModule_ProvideMelneToRepositoryFactory(Provider melneToDataSourceProvider,
      Provider coroutineScopeProvider) {
    this.melneToDataSourceProvider = melneToDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MelneToRepository get() {
    // Both providers are raw, so these casts set the argument types; a provider yielding another
    // type fails here with a ClassCastException, not when the factory is built.
    return provideMelneToRepository((MelneToDataSource) melneToDataSourceProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static RepositoryModule_ProvideMelneToRepositoryFactory create(
      Provider melneToDataSourceProvider, Provider coroutineScopeProvider) {
    return new RepositoryModule_ProvideMelneToRepositoryFactory(melneToDataSourceProvider, coroutineScopeProvider);
  }

  public static MelneToRepository provideMelneToRepository(MelneToDataSource melneToDataSource,
      CoroutineScope coroutineScope) {
    // A null from the module becomes an exception here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMelneToRepository(melneToDataSource, coroutineScope));
  }
}
