/*
 * Supplies a CustomerDataStore built from an Android Context: get() resolves the stored Context
 * provider and passes the result through the static provide method to the shared module INSTANCE,
 * whose result must not be null.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.customer.CustomerDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideCustomerDataStoreDefaultFactory implements Factory<CustomerDataStore> {
  private final Provider<Context> contextProvider;

  public RemoteDataSourceModule_ProvideCustomerDataStoreDefaultFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerDataStore get() {
    // The Context is fetched on every call, so each store receives whatever Context the provider
    // returns at that moment. The factory holds nothing but the provider.
    return provideCustomerDataStoreDefault(contextProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCustomerDataStoreDefaultFactory create(
      Provider<Context> contextProvider) {
    return new RemoteDataSourceModule_ProvideCustomerDataStoreDefaultFactory(contextProvider);
  }

  public static CustomerDataStore provideCustomerDataStoreDefault(Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCustomerDataStoreDefault(context));
  }
}
