/*
 * Builds CartDataStoreDefault objects through Dagger's Factory interface, passing each the Context
 * its one Provider returns.
 */
package com.vallario.data.repositories.cart;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartDataStoreDefault_Factory implements Factory {
  private final Provider contextProvider;

  public CartDataStoreDefault_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartDataStoreDefault get() {
    // The Context is fetched on each call, not when the factory is built, so each new store gets
    // what the Provider returns at that moment.
    return newInstance((Context) contextProvider.get());
  }

  public static CartDataStoreDefault_Factory create(Provider contextProvider) {
    return new CartDataStoreDefault_Factory(contextProvider);
  }

  public static CartDataStoreDefault newInstance(Context context) {
    return new CartDataStoreDefault(context);
  }
}
