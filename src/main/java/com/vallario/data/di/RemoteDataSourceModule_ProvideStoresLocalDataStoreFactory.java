/*
 * Supplies a StoresDataStore that the module builds from an Android Context and a
 * DistanceCalculator. Both come from providers that are resolved each time get() runs. The static
 * provide method takes the two objects directly, and a null module result throws
 * NullPointerException.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.common.DistanceCalculator;
import com.vallario.data.repositories.stores.StoresDataStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteDataSourceModule_ProvideStoresLocalDataStoreFactory
    implements Factory {
  /**
   * Context is held behind a provider, so it is obtained only when a data store is requested.
   */
  private final Provider contextProvider;

  private final Provider distanceCalculatorProvider;

  public RemoteDataSourceModule_ProvideStoresLocalDataStoreFactory(Provider contextProvider,
      Provider distanceCalculatorProvider) {
    this.contextProvider = contextProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  public static RemoteDataSourceModule_ProvideStoresLocalDataStoreFactory create(
      Provider contextProvider, Provider distanceCalculatorProvider) {
    // The order is context first, then distance calculator, matching the constructor and the
    // module method.
    return new RemoteDataSourceModule_ProvideStoresLocalDataStoreFactory(contextProvider, distanceCalculatorProvider);
  }

  public static StoresDataStore provideStoresLocalDataStore(Context context,
      DistanceCalculator distanceCalculator) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideStoresLocalDataStore(context, distanceCalculator));
  }

  @Override
  public StoresDataStore get() {
    // Each cast throws ClassCastException if its provider returns a different type.
    return provideStoresLocalDataStore((Context) contextProvider.get(), (DistanceCalculator) distanceCalculatorProvider.get());
  }
}
