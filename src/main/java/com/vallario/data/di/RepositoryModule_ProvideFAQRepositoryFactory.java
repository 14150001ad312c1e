/*
 * Supplies an FAQRepository by resolving an FAQDataSource and an FAQDataStore from providers and
 * passing them, source first, to RepositoryModule.INSTANCE.provideFAQRepository, rejecting a null
 * result before it reaches the caller.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.faq.FAQDataSource;
import com.vallario.data.repositories.faq.FAQDataStore;
import com.vallario.domain.repositories.FAQRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideFAQRepositoryFactory implements Factory {
  /**
   * Each get() asks this provider again; whether that yields a fresh or a shared data source
   * depends on how the provider is bound.
   */
  private final Provider<FAQDataSource> faqDataSourceProvider;

  private final Provider<FAQDataStore> faqDataStoreProvider;

  public RepositoryModule_ProvideFAQRepositoryFactory(Provider<FAQDataSource> faqDataSourceProvider,
      Provider<FAQDataStore> faqDataStoreProvider) {
    this.faqDataSourceProvider = faqDataSourceProvider;
    this.faqDataStoreProvider = faqDataStoreProvider;
  }

  public static RepositoryModule_ProvideFAQRepositoryFactory create(Provider<FAQDataSource> faqDataSourceProvider,
      Provider<FAQDataStore> faqDataStoreProvider) {
    return new RepositoryModule_ProvideFAQRepositoryFactory(faqDataSourceProvider, faqDataStoreProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException here rather than being
   * returned.
   */
  public static FAQRepository provideFAQRepository(FAQDataSource source, FAQDataStore store) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFAQRepository(source, store));
  }

  @Override
  public FAQRepository get() {
    return provideFAQRepository(faqDataSourceProvider.get(), faqDataStoreProvider.get());
  }
}
