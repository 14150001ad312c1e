/*
 * Supplies the CartRepository by combining a CartDataSource and a CartDataStore in
 * RepositoryModule. The two providers are kept as given and read only inside get(), once per call,
 * data source before data store.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.cart.CartDataSource;
import com.vallario.data.repositories.cart.CartDataStore;
import com.vallario.domain.repositories.CartRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCartRepositoryFactory implements Factory {
  private final Provider cartDataSourceProvider;

  private final Provider cartDataStoreProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(Provider cartDataSourceProvider,
      Provider cartDataStoreProvider) {
    this.cartDataSourceProvider = cartDataSourceProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(
      Provider cartDataSourceProvider,
      Provider cartDataStoreProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(cartDataSourceProvider, cartDataStoreProvider);
  }

  public static CartRepository provideCartRepository(CartDataSource cartDataSource,
      CartDataStore cartDataStore) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCartRepository(cartDataSource, cartDataStore));
  }

  @Override
  public CartRepository get() {
    return provideCartRepository((CartDataSource) cartDataSourceProvider.get(), (CartDataStore) cartDataStoreProvider.get());
  }
}
