/*
 * Produces PaymentServiceRepositoryDefault objects from a PaymentServiceDataSource and a
 * CoroutineScope, drawing each from its own provider when get() is called. create() and
 * newInstance() offer the same two steps without an instance of the factory.
 */
package com.vallario.data.repositories.payment;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentServiceRepositoryDefault_Factory implements Factory<PaymentServiceRepositoryDefault> {
  /**
   * Supplies the PaymentServiceDataSource that becomes the first constructor argument.
   */
  private final Provider<PaymentServiceDataSource> paymentDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PaymentServiceRepositoryDefault_Factory(
      Provider<PaymentServiceDataSource> paymentDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.paymentDataSourceProvider = paymentDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PaymentServiceRepositoryDefault get() {
    // The CoroutineScope is drawn from its provider on each call. Whether several repositories
    // share one scope depends on how that provider is bound, not on this class.
    return newInstance(paymentDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static PaymentServiceRepositoryDefault_Factory create(
      Provider<PaymentServiceDataSource> paymentDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PaymentServiceRepositoryDefault_Factory(paymentDataSourceProvider, coroutineScopeProvider);
  }

  public static PaymentServiceRepositoryDefault newInstance(
      PaymentServiceDataSource paymentDataSource, CoroutineScope coroutineScope) {
    return new PaymentServiceRepositoryDefault(paymentDataSource, coroutineScope);
  }
}
