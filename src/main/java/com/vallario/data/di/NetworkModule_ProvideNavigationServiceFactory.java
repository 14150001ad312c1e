/*
 * Produces a NavigationService from a Retrofit. get() casts retrofitProvider's value and passes it
 * to provideNavigationService, which calls NetworkModule.INSTANCE and turns a null result into a
 * NullPointerException.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.NavigationService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNavigationServiceFactory implements Factory {
  private final Provider retrofitProvider;

  public NetworkModule_ProvideNavigationServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideNavigationServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideNavigationServiceFactory(retrofitProvider);
  }

  /**
   * Needs no factory instance; a caller holding a Retrofit can use it directly and gets the same
   * null check.
   */
  public static NavigationService provideNavigationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNavigationService(retrofit));
  }

  @Override
public NavigationService get() {
    return provideNavigationService((Retrofit) retrofitProvider.get());
  }
}
