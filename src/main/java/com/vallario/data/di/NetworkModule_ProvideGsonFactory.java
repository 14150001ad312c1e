/*
 * Builds a Gson by handing four type adapters, for banners, navigation, social-wall navigation and
 * reset delivery, to NetworkModule.INSTANCE.provideGson. get() resolves each adapter through its
 * own provider at call time, so none has to exist when the factory is created, and every get()
 * call asks the module for a Gson again. How the adapters are registered on the Gson is settled
 * inside the module method.
 */
package com.vallario.data.di;

import com.google.gson.Gson;
import com.vallario.data.api.adapter.BannerTypeAdapter;
import com.vallario.data.api.adapter.NavigationTypeAdapter;
import com.vallario.data.api.adapter.ResetDeliveryTypeAdapter;
import com.vallario.data.api.adapter.SocialWallNavigationTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * The four fields each have a distinct adapter type, so passing them in the wrong order to the
   * constructor or create() fails to compile.
   */
  private final Provider<BannerTypeAdapter> bannerTypeAdapterProvider;

  private final Provider<NavigationTypeAdapter> navigationTypeAdapterProvider;

  private final Provider<SocialWallNavigationTypeAdapter> socialWallNavigationTypeAdapterProvider;

  private final Provider<ResetDeliveryTypeAdapter> resetDeliveryTypeAdapterProvider;

  public NetworkModule_ProvideGsonFactory(
      Provider<BannerTypeAdapter> bannerTypeAdapterProvider,
      Provider<NavigationTypeAdapter> navigationTypeAdapterProvider,
      Provider<SocialWallNavigationTypeAdapter> socialWallNavigationTypeAdapterProvider,
      Provider<ResetDeliveryTypeAdapter> resetDeliveryTypeAdapterProvider) {
    this.bannerTypeAdapterProvider = bannerTypeAdapterProvider;
    this.navigationTypeAdapterProvider = navigationTypeAdapterProvider;
    this.socialWallNavigationTypeAdapterProvider = socialWallNavigationTypeAdapterProvider;
    this.resetDeliveryTypeAdapterProvider = resetDeliveryTypeAdapterProvider;
  }

  /**
   * Mirrors the constructor's argument order so wiring code can build the factory without calling
   * new.
   */
  public static NetworkModule_ProvideGsonFactory create(
      Provider<BannerTypeAdapter> bannerTypeAdapterProvider,
      Provider<NavigationTypeAdapter> navigationTypeAdapterProvider,
      Provider<SocialWallNavigationTypeAdapter> socialWallNavigationTypeAdapterProvider,
      Provider<ResetDeliveryTypeAdapter> resetDeliveryTypeAdapterProvider) {
    return new NetworkModule_ProvideGsonFactory(bannerTypeAdapterProvider, navigationTypeAdapterProvider, socialWallNavigationTypeAdapterProvider, resetDeliveryTypeAdapterProvider);
  }

  /**
   * Takes already-resolved adapters; checkNotNullFromProvides converts a null Gson from the module
   * into a NullPointerException.
   */
  public static Gson provideGson(BannerTypeAdapter bannerTypeAdapter,
      NavigationTypeAdapter navigationTypeAdapter,
      SocialWallNavigationTypeAdapter socialWallNavigationTypeAdapter,
      ResetDeliveryTypeAdapter resetDeliveryTypeAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson(bannerTypeAdapter, navigationTypeAdapter, socialWallNavigationTypeAdapter, resetDeliveryTypeAdapter));
  }

  @Override
  public Gson get() {
    // Adapters are requested left to right, banner first; if one provider throws, the later ones
    // are never asked and no Gson is built.
    return provideGson(bannerTypeAdapterProvider.get(), navigationTypeAdapterProvider.get(), socialWallNavigationTypeAdapterProvider.get(), resetDeliveryTypeAdapterProvider.get());
  }
}
