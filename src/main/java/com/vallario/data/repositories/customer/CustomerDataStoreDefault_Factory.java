package com.vallario.data.repositories.customer;

import android.content.Context;

import mp.a_2;

import to.c_2;

public final class CustomerDataStoreDefault_Factory implements c_2 {
  private final a_2 contextProvider;

  public CustomerDataStoreDefault_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerDataStoreDefault get() {
    // Each call builds a new CustomerDataStoreDefault. The Context is fetched from the provider
    // every time and never held by the factory.
    return newInstance((Context) contextProvider.get());
  }

  public static CustomerDataStoreDefault_Factory create(a_2 contextProvider) {
    return new CustomerDataStoreDefault_Factory(contextProvider);
  }

  public static CustomerDataStoreDefault newInstance(Context context) {
    return new CustomerDataStoreDefault(context);
  }
}
