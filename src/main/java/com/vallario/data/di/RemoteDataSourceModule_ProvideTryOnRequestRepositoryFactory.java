package com.vallario.data.di;

import com.vallario.data.api.services.TryOnRequestService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.tryonrequest.TryOnRequestDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the TryOnRequestDataSource. Its parameter order is network status, service, fascia
 * config repository, unlike the wish list factory, which takes the service first.
 */
public final class RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory implements c_2 {
  private final a_2 networkStatusProvider;

  private final a_2 serviceProvider;

  private final a_2 fasciaConfigRepositoryProvider;

  /**
   * Every parameter has the same declared type, so swapping two arguments still compiles. The
   * mistake only shows up as a ClassCastException when get() casts.
   */
  public RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory(
      a_2 networkStatusProvider, a_2 serviceProvider,
      a_2 fasciaConfigRepositoryProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.serviceProvider = serviceProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory create(
      a_2 networkStatusProvider, a_2 serviceProvider,
      a_2 fasciaConfigRepositoryProvider) {
    return new RemoteDataSourceModule_ProvideTryOnRequestRepositoryFactory(networkStatusProvider, serviceProvider, fasciaConfigRepositoryProvider);
  }

  public static TryOnRequestDataSource provideTryOnRequestRepository(
      NetworkStatus networkStatus, TryOnRequestService service,
      FasciaConfigRepository fasciaConfigRepository) {
    return (TryOnRequestDataSource) f_2.d(RemoteDataSourceModule.INSTANCE.provideTryOnRequestRepository(networkStatus, service, fasciaConfigRepository));
  }

  @Override
  public TryOnRequestDataSource get() {
    // Does a fresh lookup on every call and caches nothing here.
    return provideTryOnRequestRepository((NetworkStatus) networkStatusProvider.get(), (TryOnRequestService) serviceProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
