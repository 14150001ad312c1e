/*
 * Each call wraps the app-config repository in a new GetAppConfigurationUseCaseDefault.
 */
package app.modules;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.GetAppConfigurationUseCase;
import com.vallario.domain.usecase.config.GetAppConfigurationUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the app-configuration use case.
 */
public abstract class AppRepositoryModule_ProvideAppConfigFactory implements Factory {
    public static GetAppConfigurationUseCase provideAppConfig(AppRepositoryModule module, AppConfigRepository appConfigRepository) {
        // The use case is built from the repository alone. If the result were null,
        // checkNotNullFromProvides would throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(new GetAppConfigurationUseCaseDefault(appConfigRepository));
    }
}
