/*
 * Builds a RendavoRepository on demand. The factory stores three providers, and each get()
 * resolves them in a fixed order (data source, data store, ID generator) and passes them to
 * RepositoryModule.INSTANCE.provideRendavoRepository. The static method takes the same three
 * values directly, and both paths reject a null result.
 */
package com.vallario.data.di;

import com.vallario.data.repositories.rendavo.RendavoDataSource;
import com.vallario.data.repositories.rendavo.RendavoDataStore;
import com.vallario.domain.repositories.RendavoRepository;
import com.vallario.domain.repositories.UniqueUserIDGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RendavoRepository from three dependencies: a data source, a data store and a
 * UniqueUserIDGenerator.
 */
public final class RepositoryModule_ProvideRendavoRepositoryFactory implements Factory {
  private final Provider<RendavoDataSource> rendavoDataSourceProvider;

  private final Provider<RendavoDataStore> rendavoDataStoreProvider;

  /**
   * The ID generator is injected through the domain-level UniqueUserIDGenerator type, so the
   * module receives whatever implementation the provider binds.
   */
  private final Provider<UniqueUserIDGenerator> uniqueUserIDGeneratorProvider;

  /**
   * Only stores the providers; none is called and none is checked for null, so problems show up
   * only when get() runs.
   */
  public RepositoryModule_ProvideRendavoRepositoryFactory(Provider<RendavoDataSource> rendavoDataSourceProvider,
      Provider<RendavoDataStore> rendavoDataStoreProvider, Provider<UniqueUserIDGenerator> uniqueUserIDGeneratorProvider) {
    this.rendavoDataSourceProvider = rendavoDataSourceProvider;
    this.rendavoDataStoreProvider = rendavoDataStoreProvider;
    this.uniqueUserIDGeneratorProvider = uniqueUserIDGeneratorProvider;
  }

  public static RepositoryModule_ProvideRendavoRepositoryFactory create(
      Provider<RendavoDataSource> rendavoDataSourceProvider, Provider<RendavoDataStore> rendavoDataStoreProvider,
      Provider<UniqueUserIDGenerator> uniqueUserIDGeneratorProvider) {
    return new RepositoryModule_ProvideRendavoRepositoryFactory(rendavoDataSourceProvider, rendavoDataStoreProvider,
        uniqueUserIDGeneratorProvider);
  }

  public static RendavoRepository provideRendavoRepository(RendavoDataSource source,
      RendavoDataStore store, UniqueUserIDGenerator generator) {
    // The source, store, generator order must match the module method; checkNotNullFromProvides
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRendavoRepository(source, store, generator));
  }

  @Override
  public RendavoRepository get() {
    // The source provider runs first, then the store, then the generator; if an earlier one
    // throws, the later ones are never asked.
    return provideRendavoRepository(rendavoDataSourceProvider.get(), rendavoDataStoreProvider.get(),
        uniqueUserIDGeneratorProvider.get());
  }
}
