/*
 * Supplies a SocialWallDataSource by passing a SocialWallService, network status and the fascia
 * config repository to the module's provideSocialWallDataSource. Providers for all three are
 * captured at construction and resolved on every get() call. The static provide method covers
 * callers that already hold the objects. Either way, a null from the module throws
 * NullPointerException.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.SocialWallService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.socialwall.SocialWallDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideSocialWallDataSourceFactory
    implements Factory {
  /**
   * The service comes first here, unlike the orders and payment factories, and the constructor,
   * create() and the module call all follow this order.
   */
  private final Provider serviceProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  public RemoteDataSourceModule_ProvideSocialWallDataSourceFactory(Provider serviceProvider,
      Provider networkStatusProvider, Provider fasciaConfigRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  public static RemoteDataSourceModule_ProvideSocialWallDataSourceFactory create(
      Provider serviceProvider, Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider) {
    // Forwards the providers in constructor order. A mix-up is not caught by the compiler because
    // every parameter is a raw Provider.
    return new RemoteDataSourceModule_ProvideSocialWallDataSourceFactory(serviceProvider, networkStatusProvider, fasciaConfigRepositoryProvider);
  }

  public static SocialWallDataSource provideSocialWallDataSource(SocialWallService service,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideSocialWallDataSource(service, networkStatus, fasciaConfigRepository));
  }

  @Override
  public SocialWallDataSource get() {
    // Each provider is resolved afresh, and a wrong type from any of them fails at its cast.
    return provideSocialWallDataSource((SocialWallService) serviceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get());
  }
}
