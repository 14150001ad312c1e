/*
 * Builds PaymentDataStoreDefault objects for Dagger by handing the Context from a stored provider
 * to the constructor. get() does this on each call, and the static newInstance lets a caller that
 * already holds a Context skip the provider.
 */
package com.vallario.data.repositories.payment;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentDataStoreDefault_Factory implements Factory<PaymentDataStoreDefault> {
  private final Provider<Context> contextProvider;

  public PaymentDataStoreDefault_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDataStoreDefault get() {
    // The Context is fetched again on every call, so any sharing of one instance comes from how
    // the binding is scoped.
    return newInstance(contextProvider.get());
  }

  public static PaymentDataStoreDefault_Factory create(Provider<Context> contextProvider) {
    return new PaymentDataStoreDefault_Factory(contextProvider);
  }

  public static PaymentDataStoreDefault newInstance(Context context) {
    return new PaymentDataStoreDefault(context);
  }
}
