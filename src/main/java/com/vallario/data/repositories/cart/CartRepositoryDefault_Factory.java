/*
 * Builds CartRepositoryDefault objects through Dagger's Factory interface from a CartDataStore
 * Provider and a CartDataSource Provider. Each get() reads both and constructs a new repository.
 */
package com.vallario.data.repositories.cart;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartRepositoryDefault_Factory implements Factory {
  private final Provider cartDataStoreProvider;

  private final Provider cartDataSourceProvider;

  public CartRepositoryDefault_Factory(Provider cartDataStoreProvider,
      Provider cartDataSourceProvider) {
    this.cartDataStoreProvider = cartDataStoreProvider;
    this.cartDataSourceProvider = cartDataSourceProvider;
  }

  @Override
  public CartRepositoryDefault get() {
    // Here the store comes before the source, the reverse of the brands and counties repositories.
    // Keep the argument order matched to this constructor.
    return newInstance((CartDataStore) cartDataStoreProvider.get(), (CartDataSource) cartDataSourceProvider.get());
  }

  public static CartRepositoryDefault_Factory create(
      Provider cartDataStoreProvider,
      Provider cartDataSourceProvider) {
    return new CartRepositoryDefault_Factory(cartDataStoreProvider, cartDataSourceProvider);
  }

  public static CartRepositoryDefault newInstance(CartDataStore cartDataStore,
      CartDataSource cartDataSource) {
    return new CartRepositoryDefault(cartDataStore, cartDataSource);
  }
}
