package com.vallario.data.di;

import com.vallario.data.api.services.MelneToService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.config.FasciaConfigDataStore;
import com.vallario.data.repositories.melneto.MelneToDataSource;
import com.vallario.domain.repositories.AppConfigRepository;

import mp.a_2;

import to.c_2;
import to.f_2;

/**
 * Builds a MelneToDataSource from four dependencies through RemoteDataSourceModule. This class
 * holds only the providers and never keeps the built object.
 */
public final class RemoteDataSourceModule_ProvideMelneToDataStoreFactory implements c_2 {
  private final a_2 melneToServiceProvider;

  private final a_2 fasciaConfigDataStoreProvider;

  private final a_2 appConfigRepositoryProvider;

  private final a_2 networkStatusProvider;

  /**
   * Only stores the providers. None is queried until get(), so creating this factory creates no
   * dependencies.
   */
  public RemoteDataSourceModule_ProvideMelneToDataStoreFactory(a_2 melneToServiceProvider, a_2 fasciaConfigDataStoreProvider, a_2 appConfigRepositoryProvider, a_2 networkStatusProvider) {
    this.melneToServiceProvider = melneToServiceProvider;
    this.fasciaConfigDataStoreProvider = fasciaConfigDataStoreProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static RemoteDataSourceModule_ProvideMelneToDataStoreFactory create(
      a_2 melneToServiceProvider, a_2 fasciaConfigDataStoreProvider, a_2 appConfigRepositoryProvider, a_2 networkStatusProvider) {
    return new RemoteDataSourceModule_ProvideMelneToDataStoreFactory(melneToServiceProvider, fasciaConfigDataStoreProvider, appConfigRepositoryProvider, networkStatusProvider);
  }

  public static MelneToDataSource provideMelneToDataStore(MelneToService melneToService,
      FasciaConfigDataStore fasciaConfigDataStore, AppConfigRepository appConfigRepository,
      NetworkStatus networkStatus) {
    // The module takes its arguments in this order: service, fascia config store, app config
    // repository, network status. Callers of this static form must keep that order.
    return (MelneToDataSource) f_2.d(RemoteDataSourceModule.INSTANCE.provideMelneToDataStore(melneToService, fasciaConfigDataStore, appConfigRepository, networkStatus));
  }

  @Override
  public MelneToDataSource get() {
    // Each call reads every provider again and asks the module again, so any reuse across calls
    // depends on the providers and the module. A provider that yields the wrong type fails here
    // with a ClassCastException.
    return provideMelneToDataStore((MelneToService) melneToServiceProvider.get(), (FasciaConfigDataStore) fasciaConfigDataStoreProvider.get(), (AppConfigRepository) appConfigRepositoryProvider.get(), (NetworkStatus) networkStatusProvider.get());
  }
}
