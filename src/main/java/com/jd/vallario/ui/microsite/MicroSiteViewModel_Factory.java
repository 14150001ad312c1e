/*
 * Keeps one Provider for each MicroSiteViewModel constructor argument and gives their values to
 * newInstance in constructor order. Each get() asks every provider once. Whether two view models
 * share a dependency depends on how that provider was bound. newInstance can also be called
 * directly with ready-made dependencies, bypassing the providers.
 */
package com.jd.vallario.ui.microsite;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase;
import com.vallario.domain.usecase.microsite.CloseMicroSiteUseCase;
import com.vallario.domain.usecase.microsite.GetOAuthUseCase;
import com.vallario.domain.usecase.microsite.RefreshOAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a fresh view model from the five dependencies its providers give.
 */
public final class MicroSiteViewModel_Factory implements Factory<MicroSiteViewModel> {
  private final Provider<GetOAuthUseCase> getOAuthUseCaseProvider;
  private final Provider<RefreshOAuthUseCase> oAuthRefreshUseCaseProvider;
  private final Provider<CloseMicroSiteUseCase> closeMicroSiteUseCaseProvider;
  private final Provider<IsCustomerLoggedInUseCase> isCustomerLoggedInUseCaseProvider;
  private final Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider;

  /**
   * Only stores the providers. No dependency is created until get() runs, so building the factory
   * is cheap and does not resolve the use cases.
   */
  public MicroSiteViewModel_Factory(Provider<GetOAuthUseCase> getOAuthUseCaseProvider,
      Provider<RefreshOAuthUseCase> oAuthRefreshUseCaseProvider,
      Provider<CloseMicroSiteUseCase> closeMicroSiteUseCaseProvider,
      Provider<IsCustomerLoggedInUseCase> isCustomerLoggedInUseCaseProvider,
      Provider<FasciaConfigRepository> fasciaConfigRepositoryProvider) {
    this.getOAuthUseCaseProvider = getOAuthUseCaseProvider;
    this.oAuthRefreshUseCaseProvider = oAuthRefreshUseCaseProvider;
    this.closeMicroSiteUseCaseProvider = closeMicroSiteUseCaseProvider;
    this.isCustomerLoggedInUseCaseProvider = isCustomerLoggedInUseCaseProvider;
    this.fasciaConfigRepositoryProvider = fasciaConfigRepositoryProvider;
  }

  @Override
  public MicroSiteViewModel get() {
    // Argument order must match the MicroSiteViewModel constructor. Swapping two use cases of
    // compatible types would still compile.
    return newInstance(getOAuthUseCaseProvider.get(), oAuthRefreshUseCaseProvider.get(),
        closeMicroSiteUseCaseProvider.get(), isCustomerLoggedInUseCaseProvider.get(),
        fasciaConfigRepositoryProvider.get());
  }

  /**
   * Static, so callers holding the dependencies can build a view model without any providers.
   */
  public static MicroSiteViewModel newInstance(GetOAuthUseCase getOAuthUseCase,
      RefreshOAuthUseCase oAuthRefreshUseCase, CloseMicroSiteUseCase closeMicroSiteUseCase,
      IsCustomerLoggedInUseCase isCustomerLoggedInUseCase,
      FasciaConfigRepository fasciaConfigRepository) {
    return new MicroSiteViewModel(getOAuthUseCase, oAuthRefreshUseCase, closeMicroSiteUseCase,
        isCustomerLoggedInUseCase, fasciaConfigRepository);
  }
}
