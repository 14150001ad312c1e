/*
 * Static factory that builds IsMarketingConsentNeededUseCaseDefault around the given repository
 * and returns it through Dagger's not-null check.
 */
package config;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCase;
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the marketing-consent flag use case.
 */
public abstract class GetAppConfigFlagsProvider implements Factory {
    /**
     * Constructs a fresh instance on each call; nothing is cached here.
     */
    public static IsMarketingConsentNeededUseCase newInstance(AppConfigRepository appConfigRepository) {
        return Preconditions.checkNotNullFromProvides(new IsMarketingConsentNeededUseCaseDefault(appConfigRepository));
    }
}
