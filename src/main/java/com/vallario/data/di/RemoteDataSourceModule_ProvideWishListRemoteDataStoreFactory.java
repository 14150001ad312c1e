package com.vallario.data.di;

import com.vallario.data.repositories.wishlist.datastore.WishListRemoteDataStore;

import to.c_2;
import to.f_2;

/**
 * Has no dependencies, so one shared instance serves every caller of create().
 */
public final class RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory implements c_2 {
  public RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory() {
  }

  public static RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WishListRemoteDataStore provideWishListRemoteDataStore() {
    return (WishListRemoteDataStore) f_2.d(RemoteDataSourceModule.INSTANCE.provideWishListRemoteDataStore());
  }

  @Override
  public WishListRemoteDataStore get() {
    return provideWishListRemoteDataStore();
  }

  /**
   * The JVM initializes this holder once and thread-safely, on first access to INSTANCE. That
   * creates the shared factory lazily without locking.
   */
  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideWishListRemoteDataStoreFactory();
  }
}
