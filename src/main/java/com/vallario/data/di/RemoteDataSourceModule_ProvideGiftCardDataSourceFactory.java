/*
 * Supplies a GiftCardDataSource to Dagger from four dependencies: network status, the fascia
 * config repository, the gift card service and a kotlinx coroutines dispatcher. The constructor
 * and create() only store the providers. get() resolves them in that order and passes the values
 * to the static provide method, which forwards them to the shared RemoteDataSourceModule INSTANCE
 * and throws on a null result. The static method can also be called directly with resolved values,
 * bypassing the providers.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.GiftCardService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.giftcard.GiftCardDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideGiftCardDataSourceFactory implements Factory<GiftCardDataSource> {
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<GiftCardService> giftCardServiceProvider;

  /**
   * This is the one dependency that is neither a service nor config. The dispatcher comes from the
   * binding graph and is passed through unchanged as the fourth argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteDataSourceModule_ProvideGiftCardDataSourceFactory(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<GiftCardService> giftCardServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.giftCardServiceProvider = giftCardServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GiftCardDataSource get() {
    // Every call resolves all four providers again, so two get() calls mean eight provider lookups
    // and two module calls, because this factory caches nothing.
    return provideGiftCardDataSource(networkStatusProvider.get(), fasciaConfigRepositoryProvider.get(), giftCardServiceProvider.get(), dispatcherProvider.get());
  }

  public static RemoteDataSourceModule_ProvideGiftCardDataSourceFactory create(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<GiftCardService> giftCardServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteDataSourceModule_ProvideGiftCardDataSourceFactory(networkStatusProvider, fasciaConfigRepositoryProvider, giftCardServiceProvider, dispatcherProvider);
  }

  public static GiftCardDataSource provideGiftCardDataSource(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, GiftCardService giftCardService,
      CoroutineDispatcher dispatcher) {
    // A null from the module becomes a NullPointerException here instead of a return value.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideGiftCardDataSource(networkStatus, fasciaConfigRepository, giftCardService, dispatcher));
  }
}
