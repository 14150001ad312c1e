/*
 * Supplies a PaymentServiceDataSource from network status, the fascia config repository and a
 * PaymentServices instance. PaymentServices is a different type from the PaymentService used by
 * the PaymentDataSource factory. The providers are stored at construction and resolved on each
 * get() call, then passed to the module's providePaymentRemoteDataSource. The static provide
 * method takes the objects directly and rejects a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.PaymentServices;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.payment.PaymentServiceDataSource;
import com.vallario.domain.repositories.FasciaConfigRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvidePaymentRemoteDataSourceFactory
    implements Factory {
  private final Provider networkStatusProvider;

  private final Provider fasciaConfigRepositoryProvider;

  /**
   * This provider must yield PaymentServices, the plural type, or the cast in get() fails.
   */
  private final Provider serviceProvider;

  public RemoteDataSourceModule_ProvidePaymentRemoteDataSourceFactory(
      Provider networkStatusProvider, Provider fasciaConfigRepositoryProvider,
      Provider serviceProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static RemoteDataSourceModule_ProvidePaymentRemoteDataSourceFactory create(
      Provider networkStatusProvider, Provider fasciaConfigRepositoryProvider,
      Provider serviceProvider) {
    // The argument order network status, config, service must match the constructor because the
    // parameters share one raw type.
    return new RemoteDataSourceModule_ProvidePaymentRemoteDataSourceFactory(networkStatusProvider, fasciaConfigRepositoryProvider, serviceProvider);
  }

  public static PaymentServiceDataSource providePaymentRemoteDataSource(
      NetworkStatus networkStatus, FasciaConfigRepository fasciaConfigRepository,
      PaymentServices service) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.providePaymentRemoteDataSource(networkStatus, fasciaConfigRepository, service));
  }

  @Override
  public PaymentServiceDataSource get() {
    // All three providers are resolved on every call, in the order the module method declares its
    // parameters.
    return providePaymentRemoteDataSource((NetworkStatus) networkStatusProvider.get(), (FasciaConfigRepository) fasciaConfigRepositoryProvider.get(), (PaymentServices) serviceProvider.get());
  }
}
