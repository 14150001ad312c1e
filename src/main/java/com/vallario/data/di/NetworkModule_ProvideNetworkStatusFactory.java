/*
 * Supplies a NetworkStatus from an Android Context. get() casts contextProvider's value to Context
 * and passes it to provideNetworkStatus, which delegates to NetworkModule.INSTANCE and rejects a
 * null result.
 */
package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNetworkStatusFactory implements Factory {
  private final Provider contextProvider;

  public NetworkModule_ProvideNetworkStatusFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideNetworkStatusFactory create(Provider contextProvider) {
    return new NetworkModule_ProvideNetworkStatusFactory(contextProvider);
  }

  public static NetworkStatus provideNetworkStatus(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkStatus(context));
  }

  /**
   * A value from contextProvider that is not a Context throws ClassCastException before the module
   * is called; a null Context passes the cast and reaches the module.
   */
  @Override
public NetworkStatus get() {
    return provideNetworkStatus((Context) contextProvider.get());
  }
}
