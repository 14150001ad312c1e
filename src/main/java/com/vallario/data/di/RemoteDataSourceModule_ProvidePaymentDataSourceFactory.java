/*
 * Supplies a PaymentDataSource by handing network status, the fascia config repository and a
 * PaymentService to the module's providePaymentDataSource. The three providers are stored at
 * construction and resolved together on each get() call. The static provide method accepts
 * already-built objects for callers outside the provider graph. Both routes throw if the module
 * returns null.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.PaymentService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.payment.PaymentDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvidePaymentDataSourceFactory
    implements Factory {
  /**
   * The field order is network status, config, service, and this order is shared by the
   * constructor, create() and the module call.
   */
  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  private final Provider paymentServiceProvider;

  public RemoteDataSourceModule_ProvidePaymentDataSourceFactory(Provider networkStatusProvider,
      Provider fasciaConfigRepositoryProvider, Provider paymentServiceProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static RemoteDataSourceModule_ProvidePaymentDataSourceFactory create(
      Provider networkStatusProvider, Provider fasciaConfigRepositoryProvider,
      Provider paymentServiceProvider) {
    // Passes the providers through unchanged. Since all are raw Providers, their order is the only
    // thing tying each one to its parameter.
    return new RemoteDataSourceModule_ProvidePaymentDataSourceFactory(networkStatusProvider, fasciaConfigRepositoryProvider, paymentServiceProvider);
  }

  public static PaymentDataSource providePaymentDataSource(NetworkStatus networkStatus,
      FasciaConfigRepository fasciaConfigRepository, PaymentService paymentService) {
    // Throws NullPointerException when the module's providePaymentDataSource returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.providePaymentDataSource(networkStatus, fasciaConfigRepository, paymentService));
  }

  @Override
  public PaymentDataSource get() {
    // A provider yielding a type other than the one cast to causes ClassCastException.
    return providePaymentDataSource((NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (PaymentService) paymentServiceProvider.get());
  }
}
