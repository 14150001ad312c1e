/*
 * Turns a Retrofit supplied by the graph into a MelneToService. get() casts the provider's value
 * to Retrofit and passes it to provideMelneToService, which delegates to NetworkModule.INSTANCE
 * and rejects a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.MelneToService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMelneToServiceFactory implements Factory {
  /**
   * Untyped Provider; a value that is not a Retrofit fails only at the cast in get().
   */
  private final Provider retrofitProvider;

  public NetworkModule_ProvideMelneToServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideMelneToServiceFactory create(Provider retrofitProvider) {
    return new NetworkModule_ProvideMelneToServiceFactory(retrofitProvider);
  }

  public static MelneToService provideMelneToService(Retrofit retrofit) {
    // Any type other than MelneToService from the module throws ClassCastException at this cast.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMelneToService(retrofit));
  }

  /**
   * Each call re-resolves the provider and re-invokes the module; this class holds no instance.
   */
  @Override
public MelneToService get() {
    return provideMelneToService((Retrofit) retrofitProvider.get());
  }
}
