/*
 * Supplies a CustomerDataStoreDefault built from an Android Context. get resolves the context
 * provider on each call and hands the Context to newInstance, so every call yields a new store.
 */
package com.vallario.data.repositories.customer;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomerDataStoreDefault_Factory implements Factory {
  private final Provider contextProvider;

  public CustomerDataStoreDefault_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerDataStoreDefault get() {
    return newInstance((Context) contextProvider.get());
  }

  public static CustomerDataStoreDefault_Factory create(Provider contextProvider) {
    return new CustomerDataStoreDefault_Factory(contextProvider);
  }

  public static CustomerDataStoreDefault newInstance(Context context) {
    return new CustomerDataStoreDefault(context);
  }
}
