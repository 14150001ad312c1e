/*
 * Supplies the WishListRemoteDataStore, which takes no dependencies, so the factory keeps no
 * fields and get() just calls the module.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory implements Factory {
  public RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory() {
  }

  public static RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory create() {
    // Returns one shared factory instead of a new one each time; the factory holds no state, so
    // sharing it changes nothing.
    return InstanceHolder.INSTANCE;
  }

  public static WishListRemoteDataStore provideWishListRemoteDataStore() {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideWishListRemoteDataStore());
  }

  @Override
  public WishListRemoteDataStore get() {
    return provideWishListRemoteDataStore();
  }

  /**
   * JVM class initialization creates INSTANCE on the first create() call, exactly once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory();
  }
}
