/*
 * Supplies StoresDataStoreDefault objects built from a Context and a DistanceCalculator. Both are
 * drawn from stored providers each time get() runs, and create() and newInstance() offer the same
 * steps as static calls.
 */
package com.vallario.data.repositories.stores;

import android.content.Context;

import com.vallario.data.common.DistanceCalculator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoresDataStoreDefault_Factory implements Factory<StoresDataStoreDefault> {
  private final Provider<Context> contextProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  public StoresDataStoreDefault_Factory(Provider<Context> contextProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    this.contextProvider = contextProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  @Override
  public StoresDataStoreDefault get() {
    // The Context is resolved before the DistanceCalculator. Since neither is cached, a calculator
    // is shared between stores only if its binding is scoped.
    return newInstance(contextProvider.get(), distanceCalculatorProvider.get());
  }

  public static StoresDataStoreDefault_Factory create(Provider<Context> contextProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    return new StoresDataStoreDefault_Factory(contextProvider, distanceCalculatorProvider);
  }

  public static StoresDataStoreDefault newInstance(Context context,
      DistanceCalculator distanceCalculator) {
    return new StoresDataStoreDefault(context, distanceCalculator);
  }
}
