/*
 * Provides the PaymentDataStore that DataStoreModule makes from a Context. create() wraps a
 * Context provider, and every get() resolves the Context, casts it and calls
 * providePaymentDataStore.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.payment.PaymentDataStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DataStoreModule_ProvidePaymentDataStoreFactory implements Factory {
  private final Provider contextProvider;

  public DataStoreModule_ProvidePaymentDataStoreFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDataStore get() {
    return providePaymentDataStore((Context) contextProvider.get());
  }

  public static DataStoreModule_ProvidePaymentDataStoreFactory create(Provider contextProvider) {
    return new DataStoreModule_ProvidePaymentDataStoreFactory(contextProvider);
  }

  /**
   * Usable without the factory when a Context is already at hand. It throws NullPointerException
   * if the module returns null.
   */
  public static PaymentDataStore providePaymentDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePaymentDataStore(context));
  }
}
