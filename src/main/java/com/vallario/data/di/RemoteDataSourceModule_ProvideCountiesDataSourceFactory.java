/*
 * Produces a CountiesDataSource by handing a NetworkStatus, a FasciaConfigRepository and a
 * CountiesService to RemoteDataSourceModule.INSTANCE. The constructor and create() store the
 * providers unresolved. get() resolves them on every call, in that order, and passes the values to
 * the static provideCountiesDataSource, whose null check turns a null module result into
 * NullPointerException.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.CountiesService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.counties.CountiesDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideCountiesDataSourceFactory implements Factory<CountiesDataSource> {
  /**
   * The service comes last here, unlike the address and brand factories where it comes first. The
   * distinct Provider type arguments keep callers from mixing up positions.
   */
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<CountiesService> countiesServiceProvider;

  public RemoteDataSourceModule_ProvideCountiesDataSourceFactory(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CountiesService> countiesServiceProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.countiesServiceProvider = countiesServiceProvider;
  }

  @Override
  public CountiesDataSource get() {
    // No instance is cached in this class, so each get() reaches the module again.
    return provideCountiesDataSource(networkStatusProvider.get(), fasciaConfigRepositoryProvider.get(), countiesServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCountiesDataSourceFactory create(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<CountiesService> countiesServiceProvider) {
    return new RemoteDataSourceModule_ProvideCountiesDataSourceFactory(networkStatusProvider, fasciaConfigRepositoryProvider, countiesServiceProvider);
  }

  public static CountiesDataSource provideCountiesDataSource(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, CountiesService countiesService) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCountiesDataSource(networkStatus, fasciaConfigRepository, countiesService));
  }
}
