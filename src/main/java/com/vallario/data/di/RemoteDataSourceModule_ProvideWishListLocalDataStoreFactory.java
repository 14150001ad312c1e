/*
 * Supplies the WishListLocalDataStore, which the module builds from a Context and a
 * WishListRemoteDataStore. The remote store type comes from the no-argument factory in this
 * package, so that factory's output feeds this one through the second provider.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.wishlist.datastore.WishListLocalDataStore;
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory implements Factory {
  private final Provider contextProvider;

  private final Provider wishListRemoteDataStoreProvider;

  public RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory(
      Provider contextProvider,
      Provider wishListRemoteDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.wishListRemoteDataStoreProvider = wishListRemoteDataStoreProvider;
  }

  public static RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory create(
      Provider contextProvider,
      Provider wishListRemoteDataStoreProvider) {
    return new RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory(contextProvider, wishListRemoteDataStoreProvider);
  }

  public static WishListLocalDataStore provideWishListLocalDataStore(Context context,
      WishListRemoteDataStore wishListRemoteDataStore) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideWishListLocalDataStore(context, wishListRemoteDataStore));
  }

  @Override
  public WishListLocalDataStore get() {
    // Each call reads the Context first, then the remote store. It returns the module's result
    // after checkNotNullFromProvides rejects null.
    return provideWishListLocalDataStore((Context) contextProvider.get(), (WishListRemoteDataStore) wishListRemoteDataStoreProvider.get());
  }
}
