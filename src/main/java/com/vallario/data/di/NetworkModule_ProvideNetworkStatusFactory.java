package com.vallario.data.di;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Depends only on a Context provider, which get() resolves on every call.
 */
public final class NetworkModule_ProvideNetworkStatusFactory implements c_2 {
  private final a_2 contextProvider;

  public NetworkModule_ProvideNetworkStatusFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideNetworkStatusFactory create(a_2 contextProvider) {
    return new NetworkModule_ProvideNetworkStatusFactory(contextProvider);
  }

  public static NetworkStatus provideNetworkStatus(Context context) {
    return (NetworkStatus) f_2.d(NetworkModule.INSTANCE.provideNetworkStatus(context));
  }

  @Override
public NetworkStatus get() {
    // A provider of a non-Context value compiles, since the field is untyped, but throws
    // ClassCastException here.
    return provideNetworkStatus((Context) contextProvider.get());
  }
}
