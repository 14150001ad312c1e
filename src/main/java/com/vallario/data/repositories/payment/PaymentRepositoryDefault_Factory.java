/*
 * Supplies PaymentRepositoryDefault objects by drawing one PaymentDataSource and one
 * PaymentDataStore from stored providers and passing them to the constructor. The constructor and
 * create() only keep the providers, and nothing is resolved until get() runs.
 */
package com.vallario.data.repositories.payment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentRepositoryDefault_Factory implements Factory<PaymentRepositoryDefault> {
  private final Provider<PaymentDataSource> paymentDataSourceProvider;

  private final Provider<PaymentDataStore> paymentDataStoreProvider;

  public PaymentRepositoryDefault_Factory(Provider<PaymentDataSource> paymentDataSourceProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    this.paymentDataSourceProvider = paymentDataSourceProvider;
    this.paymentDataStoreProvider = paymentDataStoreProvider;
  }

  @Override
  public PaymentRepositoryDefault get() {
    // Java evaluates arguments left to right, so the data source provider is asked before the data
    // store provider. Neither result is cached, so each call resolves both again.
    return newInstance(paymentDataSourceProvider.get(), paymentDataStoreProvider.get());
  }

  public static PaymentRepositoryDefault_Factory create(
      Provider<PaymentDataSource> paymentDataSourceProvider,
      Provider<PaymentDataStore> paymentDataStoreProvider) {
    return new PaymentRepositoryDefault_Factory(paymentDataSourceProvider, paymentDataStoreProvider);
  }

  public static PaymentRepositoryDefault newInstance(PaymentDataSource paymentDataSource,
      PaymentDataStore paymentDataStore) {
    return new PaymentRepositoryDefault(paymentDataSource, paymentDataStore);
  }
}
