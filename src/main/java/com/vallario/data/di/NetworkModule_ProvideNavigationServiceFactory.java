package com.vallario.data.di;

import com.vallario.data.api.services.NavigationService;

import mp.a_2;

import retrofit2.Retrofit;

import to.c_2;
import to.f_2;

/**
 * The constructor and create() are equivalent; create() only adds a static call site.
 */
public final class NetworkModule_ProvideNavigationServiceFactory implements c_2 {
  private final a_2 retrofitProvider;

  public NetworkModule_ProvideNavigationServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideNavigationServiceFactory create(a_2 retrofitProvider) {
    return new NetworkModule_ProvideNavigationServiceFactory(retrofitProvider);
  }

  public static NavigationService provideNavigationService(Retrofit retrofit) {
    return (NavigationService) f_2.d(NetworkModule.INSTANCE.provideNavigationService(retrofit));
  }

  @Override
public NavigationService get() {
    // The provider result is cast to Retrofit, so a provider of another type fails here at get()
    // time, not at construction.
    return provideNavigationService((Retrofit) retrofitProvider.get());
  }
}
