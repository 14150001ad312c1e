/*
 * Supplies a PaymentServiceRepository from a PaymentServiceDataSource and a CoroutineScope, with
 * no data store. Each get() resolves both providers, source first, and passes them to
 * RepositoryModule.INSTANCE, whose result must not be null.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.payment.PaymentServiceDataSource;
import com.vallario.domain.repositories.PaymentServiceRepository;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidePaymentServiceRepositoryFactory implements Factory {
  /**
   * Holds the PaymentServiceDataSource; it is resolved only inside get().
   */
  private final Provider<PaymentServiceDataSource> remoteDataSourceProvider;

  /**
   * The scope is provided from outside, so the repository runs its coroutines in whatever scope
   * the provider binds.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RepositoryModule_ProvidePaymentServiceRepositoryFactory(
      Provider<PaymentServiceDataSource> remoteDataSourceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static RepositoryModule_ProvidePaymentServiceRepositoryFactory create(
      Provider<PaymentServiceDataSource> remoteDataSourceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new RepositoryModule_ProvidePaymentServiceRepositoryFactory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static PaymentServiceRepository providePaymentServiceRepository(PaymentServiceDataSource source,
      CoroutineScope scope) {
    // The source must precede the scope to match the module method; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentServiceRepository(source, scope));
  }

  @Override
  public PaymentServiceRepository get() {
    // Arguments are evaluated left to right, so the source is resolved before the scope.
    return providePaymentServiceRepository(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }
}
