/*
 * Builds a NavigationRepository from three dependencies: a NavigationDataSource, a
 * NavigationDataStore and a CoroutineScope. The factory keeps only providers; get() resolves all
 * three in that order and passes them to RepositoryModule.INSTANCE.provideNavigationRepository,
 * and a null result from the module is rejected.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.navigation.NavigationDataSource;
import com.vallario.data.repositories.navigation.NavigationDataStore;
import com.vallario.domain.repositories.NavigationRepository;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideNavigationRepositoryFactory implements Factory {
  private final Provider<NavigationDataSource> navigationDataSourceProvider;

  private final Provider<NavigationDataStore> navigationDataStoreProvider;

  /**
   * The scope comes from a provider like the data dependencies, so this factory does not decide
   * which scope the repository gets.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * No argument is checked here; a null provider fails only when get() calls it.
   */
  public RepositoryModule_ProvideNavigationRepositoryFactory(
      Provider<NavigationDataSource> navigationDataSourceProvider, Provider<NavigationDataStore> navigationDataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.navigationDataSourceProvider = navigationDataSourceProvider;
    this.navigationDataStoreProvider = navigationDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static RepositoryModule_ProvideNavigationRepositoryFactory create(
      Provider<NavigationDataSource> navigationDataSourceProvider, Provider<NavigationDataStore> navigationDataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RepositoryModule_ProvideNavigationRepositoryFactory(navigationDataSourceProvider, navigationDataStoreProvider,
        coroutineScopeProvider);
  }

  public static NavigationRepository provideNavigationRepository(NavigationDataSource source,
      NavigationDataStore store, CoroutineScope scope) {
    // The argument order source, store, scope must match the module method; a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNavigationRepository(source, store, scope));
  }

  @Override
  public NavigationRepository get() {
    // Evaluated left to right: the source, then the store, then the scope, so a failure in an
    // earlier provider stops the later ones from being asked.
    return provideNavigationRepository(navigationDataSourceProvider.get(), navigationDataStoreProvider.get(),
        coroutineScopeProvider.get());
  }
}
