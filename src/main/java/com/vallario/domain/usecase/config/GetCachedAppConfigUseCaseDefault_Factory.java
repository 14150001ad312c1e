/*
 * Dagger-style factory for GetCachedAppConfigUseCaseDefault: the provider given to create is asked
 * for an AppConfigRepository on every get() call, and each call builds a new use case around the
 * result.
 */
package com.vallario.domain.usecase.config;

import com.vallario.domain.repositories.AppConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetCachedAppConfigUseCaseDefault_Factory implements Factory {
  private final Provider appConfigRepositoryProvider;

  public GetCachedAppConfigUseCaseDefault_Factory(
      Provider appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static GetCachedAppConfigUseCaseDefault_Factory create(
      Provider appConfigRepositoryProvider) {
    return new GetCachedAppConfigUseCaseDefault_Factory(appConfigRepositoryProvider);
  }

  /**
   * Skips the provider, so callers that already hold a repository can build the use case directly.
   */
  public static GetCachedAppConfigUseCaseDefault newInstance(
      AppConfigRepository appConfigRepository) {
    return new GetCachedAppConfigUseCaseDefault(appConfigRepository);
  }

  @Override
  public GetCachedAppConfigUseCaseDefault get() {
    return newInstance((AppConfigRepository) appConfigRepositoryProvider.get());
  }
}
