/*
 * Assembles a WishListRepository from a wish-list data source, a local and a remote data store,
 * and a coroutine scope. The constructor and create() record four providers and resolve nothing;
 * each get() asks every provider for a value, casts it, and forwards the four to
 * provideWishListRepository, which calls the RepositoryModule singleton and rejects a null result.
 * Code that already holds the dependencies can call the static method directly and skip the
 * providers.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.wishlist.WishListDataSource;
import com.vallario.data.repositories.wishlist.datastore.WishListLocalDataStore;
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore;
import com.vallario.domain.repositories.WishListRepository;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideWishListRepositoryFactory implements Factory {
  private final Provider wishListDataSourceProvider;

  private final Provider wishListLocalDataStoreProvider;

  private final Provider wishListRemoteDataStoreProvider;

  private final Provider coroutineScopeProvider;

  public RepositoryModule_ProvideWishListRepositoryFactory(Provider wishListDataSourceProvider,
      Provider wishListLocalDataStoreProvider, Provider wishListRemoteDataStoreProvider,
      Provider coroutineScopeProvider) {
    this.wishListDataSourceProvider = wishListDataSourceProvider;
    this.wishListLocalDataStoreProvider = wishListLocalDataStoreProvider;
    this.wishListRemoteDataStoreProvider = wishListRemoteDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public WishListRepository get() {
    // Argument order must match provideWishListRepository: the local store comes before the remote
    // one, and the two have distinct types, so swapping their providers fails at the cast.
    return provideWishListRepository((WishListDataSource) wishListDataSourceProvider.get(), (WishListLocalDataStore) wishListLocalDataStoreProvider.get(), (WishListRemoteDataStore) wishListRemoteDataStoreProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static RepositoryModule_ProvideWishListRepositoryFactory create(
      Provider wishListDataSourceProvider, Provider wishListLocalDataStoreProvider,
      Provider wishListRemoteDataStoreProvider, Provider coroutineScopeProvider) {
    return new RepositoryModule_ProvideWishListRepositoryFactory(wishListDataSourceProvider, wishListLocalDataStoreProvider, wishListRemoteDataStoreProvider, coroutineScopeProvider);
  }

  public static WishListRepository provideWishListRepository(WishListDataSource wishListDataSource,
      WishListLocalDataStore wishListLocalDataStore, WishListRemoteDataStore wishListRemoteDataStore,
      CoroutineScope coroutineScope) {
    // The module's null check turns a missing repository into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWishListRepository(wishListDataSource, wishListLocalDataStore, wishListRemoteDataStore, coroutineScope));
  }
}
