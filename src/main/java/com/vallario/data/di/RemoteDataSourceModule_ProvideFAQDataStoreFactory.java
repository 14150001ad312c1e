/*
 * Supplies a FAQDataStore to Dagger from the module's no-argument provider method, sharing one
 * stateless factory through a lazily loaded nested holder.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.faq.FAQDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideFAQDataStoreFactory implements Factory<FAQDataStore> {
  @Override
  public FAQDataStore get() {
    return provideFAQDataStore();
  }

  public static RemoteDataSourceModule_ProvideFAQDataStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FAQDataStore provideFAQDataStore() {
    // Throws a NullPointerException if the module returns null, so get() cannot hand out null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideFAQDataStore());
  }

  private static final class InstanceHolder {
    private static final RemoteDataSourceModule_ProvideFAQDataStoreFactory INSTANCE = new RemoteDataSourceModule_ProvideFAQDataStoreFactory();
  }
}
