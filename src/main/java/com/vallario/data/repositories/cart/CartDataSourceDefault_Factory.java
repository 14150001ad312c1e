/*
 * Builds CartDataSourceDefault objects through Dagger's Factory interface from six stored
 * Providers: network status, fascia config, cart service, customer and app config repositories,
 * and a coroutine dispatcher. Construction only stores the Providers, and nothing is resolved
 * until get(). get() reads each Provider, casts the value and passes the results to newInstance,
 * so each call yields a new object.
 */
package com.vallario.data.repositories.cart;

import com.vallario.data.api.services.CartService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartDataSourceDefault_Factory implements Factory {
  /**
   * The field order mirrors the parameter order of the constructor, create and newInstance. Keep
   * all of these and get() in step when adding a dependency.
   */
  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider cartServiceProvider;

  private final Provider customerRepositoryProvider;

  private final Provider appConfigRepositoryProvider;

  private final Provider dispatcherProvider;

  public CartDataSourceDefault_Factory(Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider cartServiceProvider,
      Provider customerRepositoryProvider,
      Provider appConfigRepositoryProvider,
      Provider dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CartDataSourceDefault get() {
    // Six casts are made from raw Providers. A Provider returning the wrong type throws
    // ClassCastException here, and a failing Provider stops construction before the later ones are
    // read.
    return newInstance((NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (CartService) cartServiceProvider.get(), (CustomerRepository) customerRepositoryProvider.get(), (AppConfigRepository) appConfigRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the six Providers without reading any of them.
   */
  public static CartDataSourceDefault_Factory create(Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider,
      Provider cartServiceProvider,
      Provider customerRepositoryProvider,
      Provider appConfigRepositoryProvider,
      Provider dispatcherProvider) {
    return new CartDataSourceDefault_Factory(networkStatusProvider, fasciaConfigRepositoryProvider, cartServiceProvider, customerRepositoryProvider, appConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Bypasses Providers entirely for callers that already hold all six dependencies.
   */
  public static CartDataSourceDefault newInstance(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, CartService cartService,
      CustomerRepository customerRepository, AppConfigRepository appConfigRepository,
      CoroutineDispatcher dispatcher) {
    return new CartDataSourceDefault(networkStatus, fasciaConfigRepository, cartService, customerRepository, appConfigRepository, dispatcher);
  }
}
