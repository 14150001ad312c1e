/*
 * Supplies a NavigationDataSource to Dagger by reading a navigation service, network status,
 * fascia config repository and coroutine dispatcher from four injected providers and passing them
 * to the module's provideNavigationDataSource. The factory stores only the providers and resolves
 * them each time get() is called, so any reuse of objects depends on how those providers are
 * bound. The static provide method lets a caller pass ready-made objects and skip the providers.
 * Both paths reject a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.NavigationService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.navigation.NavigationDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideNavigationDataSourceFactory
    implements Factory {
  /**
   * The providers are kept unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider navigationServiceProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider coroutineDispatcherProvider;

  public RemoteDataSourceModule_ProvideNavigationDataSourceFactory(
      Provider navigationServiceProvider, Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider, Provider coroutineDispatcherProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Same as the constructor. All four parameters share the raw Provider type, so swapping two of
   * them compiles and only fails at the casts in get().
   */
  public static RemoteDataSourceModule_ProvideNavigationDataSourceFactory create(
      Provider navigationServiceProvider, Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider, Provider coroutineDispatcherProvider) {
    return new RemoteDataSourceModule_ProvideNavigationDataSourceFactory(
        navigationServiceProvider, networkStatusProvider, fasciaConfigRepositoryProvider,
        coroutineDispatcherProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static NavigationDataSource provideNavigationDataSource(NavigationService navigationService,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideNavigationDataSource(navigationService, networkStatus, fasciaConfigRepository, coroutineDispatcher));
  }

  @Override
  public NavigationDataSource get() {
    // Reads the providers in the order service, network status, fascia config, dispatcher. Each
    // cast throws ClassCastException if its provider yields a different type.
    return provideNavigationDataSource((NavigationService) navigationServiceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }
}
