/*
 * Builds the cached app-config use case from the repository for the singleton component; only the
 * static factory is called, so the class itself is never created.
 */
package config;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCase;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault;

/**
 * Builds GetCachedAppConfigUseCase for the singleton component.
 */
public final class GetCachedAppConfigProvider {
    /**
     * Private, so the class is only a holder for its static factory.
     */
    private GetCachedAppConfigProvider() {
    }

    public static GetCachedAppConfigUseCase newInstance(AppConfigRepository appConfigRepository) {
        // Returned without the non-null check the other providers use, since a constructor result
        // cannot be null.
        return new GetCachedAppConfigUseCaseDefault(appConfigRepository);
    }
}
