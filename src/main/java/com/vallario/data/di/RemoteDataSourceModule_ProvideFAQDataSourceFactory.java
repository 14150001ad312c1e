/*
 * Supplies a FAQDataSource to Dagger from network status and the FAQ service. get() resolves both
 * providers, network status first, and hands the values to the static provide method. That method
 * forwards them to the shared module INSTANCE and rejects a null result.
 */
package com.vallario.data.di;

import com.vallario.data.api.services.FAQService;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.repositories.faq.FAQDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideFAQDataSourceFactory implements Factory<FAQDataSource> {
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FAQService> faqServiceProvider;

  public RemoteDataSourceModule_ProvideFAQDataSourceFactory(
      Provider<NetworkStatus> networkStatusProvider, Provider<FAQService> faqServiceProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.faqServiceProvider = faqServiceProvider;
  }

  @Override
  public FAQDataSource get() {
    // No caching: every call queries both providers and runs the module method again.
    return provideFAQDataSource(networkStatusProvider.get(), faqServiceProvider.get());
  }

  public static RemoteDataSourceModule_ProvideFAQDataSourceFactory create(
      Provider<NetworkStatus> networkStatusProvider, Provider<FAQService> faqServiceProvider) {
    return new RemoteDataSourceModule_ProvideFAQDataSourceFactory(networkStatusProvider, faqServiceProvider);
  }

  public static FAQDataSource provideFAQDataSource(NetworkStatus networkStatus,
      FAQService faqService) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideFAQDataSource(networkStatus, faqService));
  }
}
