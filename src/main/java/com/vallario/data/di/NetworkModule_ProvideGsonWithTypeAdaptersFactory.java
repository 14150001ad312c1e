/*
 * Produces a Gson from a different module method than provideGson,
 * NetworkModule.INSTANCE.provideGsonWithTypeAdapters, which depends only on a
 * ResetDeliveryTypeAdapter; get() fetches that adapter from its provider and delegates.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.data.api.adapter.ResetDeliveryTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonWithTypeAdaptersFactory implements
    Factory<Gson> {
  /**
   * Resolved at get() time, not at construction.
   */
  private final Provider<ResetDeliveryTypeAdapter> resetDeliveryTypeAdapterProvider;

  public NetworkModule_ProvideGsonWithTypeAdaptersFactory(
      Provider<ResetDeliveryTypeAdapter> resetDeliveryTypeAdapterProvider) {
    this.resetDeliveryTypeAdapterProvider = resetDeliveryTypeAdapterProvider;
  }

  public static NetworkModule_ProvideGsonWithTypeAdaptersFactory create(
      Provider<ResetDeliveryTypeAdapter> resetDeliveryTypeAdapterProvider) {
    return new NetworkModule_ProvideGsonWithTypeAdaptersFactory(resetDeliveryTypeAdapterProvider);
  }

  /**
   * Unlike provideGson, only one adapter is passed; a null result raises a NullPointerException
   * through checkNotNullFromProvides.
   */
  public static Gson provideGsonWithTypeAdapters(
      ResetDeliveryTypeAdapter resetDeliveryTypeAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonWithTypeAdapters(resetDeliveryTypeAdapter));
  }

  @Override
  public Gson get() {
    return provideGsonWithTypeAdapters(resetDeliveryTypeAdapterProvider.get());
  }
}
