/*
 * Produces a PaymentRepository by resolving a PaymentDataSource and a PaymentDataStore and passing
 * them, source first, to RepositoryModule.INSTANCE.providePaymentRepository. Both get() and the
 * static method route through the same null check.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.payment.PaymentDataSource;
import com.vallario.data.repositories.payment.PaymentDataStore;
import com.vallario.domain.repositories.PaymentRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory {
  /**
   * Kept as a provider so the data source is created, or looked up, only when get() runs.
   */
  private final Provider<PaymentDataSource> paymentDataSourceProvider;

  private final Provider<PaymentDataStore> paymentDataStoreProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(Provider<PaymentDataSource> paymentDataSourceProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    this.paymentDataSourceProvider = paymentDataSourceProvider;
    this.paymentDataStoreProvider = paymentDataStoreProvider;
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(
      Provider<PaymentDataSource> paymentDataSourceProvider, Provider<PaymentDataStore> paymentDataStoreProvider) {
    return new RepositoryModule_ProvidePaymentRepositoryFactory(paymentDataSourceProvider, paymentDataStoreProvider);
  }

  public static PaymentRepository providePaymentRepository(PaymentDataSource source,
      PaymentDataStore store) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentRepository(source, store));
  }

  @Override
  public PaymentRepository get() {
    // The source provider is invoked before the store provider.
    return providePaymentRepository(paymentDataSourceProvider.get(), paymentDataStoreProvider.get());
  }
}
