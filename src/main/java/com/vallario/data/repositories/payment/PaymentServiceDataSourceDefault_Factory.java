/*
 * Assembles PaymentServiceDataSourceDefault objects from four injected parts: a NetworkStatus, a
 * FasciaConfigRepository, the PaymentServices API and a CoroutineDispatcher. The providers are
 * stored when the factory is built and are only resolved inside get(), so the graph can be wired
 * before any of these objects exist. The static create() mirrors the factory constructor and
 * newInstance() mirrors the product constructor, so callers can build either one directly.
 */
package com.vallario.data.repositories.payment;

import com.vallario.data.api.services.PaymentServices;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.FasciaConfigRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentServiceDataSourceDefault_Factory implements Factory<PaymentServiceDataSourceDefault> {
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  private final Provider<PaymentServices> paymentServicesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The parameter order matches create() and newInstance(), and each field keeps the provider of
   * its own declared type for later use by get().
   */
  public PaymentServiceDataSourceDefault_Factory(Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<PaymentServices> paymentServicesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.paymentServicesProvider = paymentServicesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentServiceDataSourceDefault get() {
    // All four providers are asked on every call, in argument order, and the results are not
    // cached. A dispatcher or config repository is therefore shared between products only if its
    // own binding is scoped.
    return newInstance(networkStatusProvider.get(), fasciaConfigRepositoryProvider.get(), paymentServicesProvider.get(), dispatcherProvider.get());
  }

  public static PaymentServiceDataSourceDefault_Factory create(
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider,
      Provider<PaymentServices> paymentServicesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaymentServiceDataSourceDefault_Factory(networkStatusProvider, fasciaConfigRepositoryProvider, paymentServicesProvider, dispatcherProvider);
  }

  /**
   * Passes the resolved dependencies straight through in constructor order. No null check is made,
   * so a null argument reaches the constructor unchanged.
   */
  public static PaymentServiceDataSourceDefault newInstance(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, PaymentServices paymentServices,
      CoroutineDispatcher dispatcher) {
    return new PaymentServiceDataSourceDefault(networkStatus, fasciaConfigRepository, paymentServices, dispatcher);
  }
}
