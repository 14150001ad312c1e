/*
 * Supplies a TryOnRequestDataSource from the network status, a TryOnRequestService and the
 * FasciaConfigRepository; the module method that builds it is named provideTryOnRequestRepository.
 * The constructor and create() store the three providers without reading them, so nothing is built
 * until get() runs. Each get() call then reads every provider once and passes the values on.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.TryOnRequestService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory implements Factory {
  private final Provider networkStatusProvider;

  private final Provider serviceProvider;

  private final Provider fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory(
      Provider networkStatusProvider, Provider serviceProvider,
      Provider fasciaConfigRepositoryProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.serviceProvider = serviceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory create(
      Provider networkStatusProvider, Provider serviceProvider,
      Provider fasciaConfigRepositoryProvider) {
    return new RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory(networkStatusProvider, serviceProvider, fasciaConfigRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. It forwards them unchanged to
   * RemoteDataSourceModule.INSTANCE and rejects a null result with a NullPointerException.
   */
  public static TryOnRequestDataSource provideTryOnRequestRepository(
      NetworkStatus networkStatus, TryOnRequestService service,
      FasciaConfigRepository fasciaConfigRepository) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideTryOnRequestRepository(networkStatus, service, fasciaConfigRepository));
  }

  @Override
  public TryOnRequestDataSource get() {
    // The arguments follow the parameter order: network status, service, config repository. The
    // three types differ, so providers passed to create() in a different order would fail a cast
    // at runtime.
    return provideTryOnRequestRepository((NetworkStatus) networkStatusProvider.get(), (TryOnRequestService) serviceProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
