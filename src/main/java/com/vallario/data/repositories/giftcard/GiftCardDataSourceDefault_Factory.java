/*
 * Builds a GiftCardDataSourceDefault from a gift card service, a network status, a fascia config
 * repository and a coroutine dispatcher, each supplied by a Provider. create and the constructor
 * only keep the providers. get resolves all four, casts them to their concrete types and passes
 * them to newInstance, which calls the constructor. No instance is cached in the factory, so
 * repeated get calls produce separate data sources.
 */
package com.vallario.data.repositories.giftcard;

import com.vallario.data.api.services.GiftCardService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GiftCardDataSourceDefault_Factory implements Factory {
  private final Provider giftCardServiceProvider;

  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider dispatcherProvider;

  /**
   * Nothing is null-checked at construction, so a null provider surfaces only on get(). Every
   * argument is Provider, so misordering compiles silently.
   */
  public GiftCardDataSourceDefault_Factory(
      Provider giftCardServiceProvider,
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    this.giftCardServiceProvider = giftCardServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws stops the ones after it from
   * being called, and no partly built data source is returned.
   */
  @Override
  public GiftCardDataSourceDefault get() {
    return newInstance((GiftCardService) giftCardServiceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static GiftCardDataSourceDefault_Factory create(
      Provider giftCardServiceProvider,
      Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider dispatcherProvider) {
    return new GiftCardDataSourceDefault_Factory(giftCardServiceProvider, networkStatusProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without providers when the four dependencies are already built; the order matches the
   * constructor.
   */
  public static GiftCardDataSourceDefault newInstance(GiftCardService giftCardService,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new GiftCardDataSourceDefault(giftCardService, networkStatus, fasciaConfigRepository, dispatcher);
  }
}
