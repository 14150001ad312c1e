/*
 * Builds a new GetCachedAppConfigUseCaseDefault over the same AppConfigRepository type that the
 * app-config provider uses.
 */
package app.modules;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCase;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the cached app-config use case.
 */
public abstract class AppRepositoryModule_ProvideAppSettingsFactory implements Factory {
    public static GetCachedAppConfigUseCase provideAppSettings(AppRepositoryModule module, AppConfigRepository appConfigRepository) {
        // The use case is built from the repository alone. A null result would throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(new GetCachedAppConfigUseCaseDefault(appConfigRepository));
    }
}
