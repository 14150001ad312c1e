package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.repositories.wishlist.datastore.WishListLocalDataStore;
import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Supplies the WishListLocalDataStore, which the module builds from a Context and a
 * WishListRemoteDataStore.
 */
public final class RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory implements c_2 {
  private final a_2 contextProvider;

  private final a_2 wishListRemoteDataStoreProvider;

  public RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory(
      a_2 contextProvider,
      a_2 wishListRemoteDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.wishListRemoteDataStoreProvider = wishListRemoteDataStoreProvider;
  }

  public static RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory create(
      a_2 contextProvider,
      a_2 wishListRemoteDataStoreProvider) {
    return new RemoteDataSourceModule_ProvideWishListLocalDataStoreFactory(contextProvider, wishListRemoteDataStoreProvider);
  }

  public static WishListLocalDataStore provideWishListLocalDataStore(Context context,
      WishListRemoteDataStore wishListRemoteDataStore) {
    return (WishListLocalDataStore) f_2.d(RemoteDataSourceModule.INSTANCE.provideWishListLocalDataStore(context, wishListRemoteDataStore));
  }

  @Override
  public WishListLocalDataStore get() {
    // The remote store provider is read here rather than at construction, so no remote store is
    // created until the first get().
    return provideWishListLocalDataStore((Context) contextProvider.get(), (WishListRemoteDataStore) wishListRemoteDataStoreProvider.get());
  }
}
