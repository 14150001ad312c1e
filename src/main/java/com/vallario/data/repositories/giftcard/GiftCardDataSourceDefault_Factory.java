package com.vallario.data.repositories.giftcard;

import com.vallario.data.api.services.GiftCardService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import mp.a_2;

import to.c_2;

/**
 * Builds a GiftCardDataSourceDefault from four providers. No instance is cached here, so repeated
 * get() calls give distinct objects.
 */
public final class GiftCardDataSourceDefault_Factory implements c_2 {
  private final a_2 giftCardServiceProvider;

  private final a_2 networkStatusProvider;

  private final a_2 fasciaConfigRepositoryProvider;

  private final a_2 dispatcherProvider;

  /**
   * Nothing is null-checked at construction, so a null provider surfaces only on get(). Every
   * argument is a_2, so misordering compiles silently.
   */
  public GiftCardDataSourceDefault_Factory(
      a_2 giftCardServiceProvider,
      a_2 networkStatusProvider,
      a_2 fasciaConfigRepositoryProvider,
      a_2 dispatcherProvider) {
    this.giftCardServiceProvider = giftCardServiceProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GiftCardDataSourceDefault get() {
    // The order of these calls must match newInstance's parameters. A wrong type throws
    // ClassCastException here, and a null result reaches the constructor unchecked.
    return newInstance((GiftCardService) giftCardServiceProvider.get(), (NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static GiftCardDataSourceDefault_Factory create(
      a_2 giftCardServiceProvider,
      a_2 networkStatusProvider,
      a_2 fasciaConfigRepositoryProvider,
      a_2 dispatcherProvider) {
    return new GiftCardDataSourceDefault_Factory(giftCardServiceProvider, networkStatusProvider, fasciaConfigRepositoryProvider, dispatcherProvider);
  }

  public static GiftCardDataSourceDefault newInstance(GiftCardService giftCardService,
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new GiftCardDataSourceDefault(giftCardService, networkStatus, fasciaConfigRepository, dispatcher);
  }
}
