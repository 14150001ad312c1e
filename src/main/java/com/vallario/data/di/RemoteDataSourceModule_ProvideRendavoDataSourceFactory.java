/*
 * Builds a RendavoDataSource for Dagger. The constructor and create() store three providers
 * without resolving them. get() pulls one value from each and passes them to the static provide
 * method, which forwards them to the shared RemoteDataSourceModule INSTANCE. A null result throws
 * a NullPointerException rather than being returned, and the static method can also be used
 * directly with values already resolved.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.RendavoService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.rendavo.RendavoDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RendavoDataSource from network status, fascia config and the Rendavo service, in
 * that fixed order throughout.
 */
public final class RemoteDataSourceModule_ProvideRendavoDataSourceFactory implements Factory<RendavoDataSource> {
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<RendavoService> rendavoServiceProvider;

  public RemoteDataSourceModule_ProvideRendavoDataSourceFactory(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<RendavoService> rendavoServiceProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.rendavoServiceProvider = rendavoServiceProvider;
  }

  @Override
  public RendavoDataSource get() {
    // Nothing is cached: each call queries all three providers and runs the module method once, so
    // two calls mean two lookups per provider and two module calls.
    return provideRendavoDataSource(networkStatusProvider.get(), fasciaConfigRepositoryProvider.get(), rendavoServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRendavoDataSourceFactory create(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<RendavoService> rendavoServiceProvider) {
    return new RemoteDataSourceModule_ProvideRendavoDataSourceFactory(networkStatusProvider, fasciaConfigRepositoryProvider, rendavoServiceProvider);
  }

  public static RendavoDataSource provideRendavoDataSource(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, RendavoService rendavoService) {
    // The arguments pass straight through in the order received. checkNotNullFromProvides returns
    // the module's result unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRendavoDataSource(networkStatus, fasciaConfigRepository, rendavoService));
  }
}
