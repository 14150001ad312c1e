package com.vallario.data.di;

import com.vallario.data.repositories.cart.CartDataSource;
import com.vallario.data.repositories.cart.CartDataStore;
import com.vallario.domain.repositories.CartRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the CartRepository from a CartDataSource and a CartDataStore.
 */
public final class RepositoryModule_ProvideCartRepositoryFactory implements c_2 {
  private final a_2 cartDataSourceProvider;

  private final a_2 cartDataStoreProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(a_2 cartDataSourceProvider,
      a_2 cartDataStoreProvider) {
    this.cartDataSourceProvider = cartDataSourceProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(
      a_2 cartDataSourceProvider,
      a_2 cartDataStoreProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(cartDataSourceProvider, cartDataStoreProvider);
  }

  public static CartRepository provideCartRepository(CartDataSource cartDataSource,
      CartDataStore cartDataStore) {
    // The static form lets callers that already hold both dependencies skip the providers.
    return (CartRepository) f_2.d(RepositoryModule.INSTANCE.provideCartRepository(cartDataSource, cartDataStore));
  }

  @Override
  public CartRepository get() {
    // Order must match provideCartRepository: data source first, then data store.
    return provideCartRepository((CartDataSource) cartDataSourceProvider.get(), (CartDataStore) cartDataStoreProvider.get());
  }
}
