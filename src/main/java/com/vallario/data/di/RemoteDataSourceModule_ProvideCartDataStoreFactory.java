/*
 * Supplies a CartDataStore built by RemoteDataSourceModule.INSTANCE from an Android Context, which
 * get() pulls from its provider on each call.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.cart.CartDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideCartDataStoreFactory implements Factory<CartDataStore> {
  /**
   * The Context is held as a provider, so it is not read until get().
   */
  private final Provider<Context> contextProvider;

  public RemoteDataSourceModule_ProvideCartDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartDataStore get() {
    return provideCartDataStore(contextProvider.get());
  }

  public static RemoteDataSourceModule_ProvideCartDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new RemoteDataSourceModule_ProvideCartDataStoreFactory(contextProvider);
  }

  /**
   * Usable without a factory when a Context is already at hand. A null result from the module
   * throws NullPointerException.
   */
  public static CartDataStore provideCartDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideCartDataStore(context));
  }
}
