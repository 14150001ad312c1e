package com.vallario.domain.usecase.rendavo;

import com.vallario.domain.repositories.RendavoRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds SendRendavoProductClickEventUseCaseDefault objects. Each get() call creates a new
 * instance and asks the provider for the repository again.
 */
public final class SendRendavoProductClickEventUseCaseDefault_Factory implements Factory {
  private final Provider rendavoRepositoryProvider;

  public SendRendavoProductClickEventUseCaseDefault_Factory(
      Provider rendavoRepositoryProvider) {
    this.rendavoRepositoryProvider = rendavoRepositoryProvider;
  }

  public static SendRendavoProductClickEventUseCaseDefault_Factory create(
      Provider rendavoRepositoryProvider) {
    return new SendRendavoProductClickEventUseCaseDefault_Factory(rendavoRepositoryProvider);
  }

  public static SendRendavoProductClickEventUseCaseDefault newInstance(
      RendavoRepository rendavoRepository) {
    return new SendRendavoProductClickEventUseCaseDefault(rendavoRepository);
  }

  @Override
  public SendRendavoProductClickEventUseCaseDefault get() {
    // The provider must yield a RendavoRepository, or this cast throws ClassCastException each
    // time an instance is requested.
    return newInstance((RendavoRepository) rendavoRepositoryProvider.get());
  }
}
