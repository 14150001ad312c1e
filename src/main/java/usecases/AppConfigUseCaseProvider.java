/*
 * Provides the app-configuration use case. Unlike most providers in this package, its static
 * method is named provide rather than create.
 */
package usecases;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.AppConfigurationUseCase;
import com.vallario.domain.usecase.config.DefaultAppConfigurationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the app-configuration use case.
 */
public abstract class AppConfigUseCaseProvider implements Factory {
    /**
     * Builds a DefaultAppConfigurationUseCase over the repository and returns it through Dagger's
     * not-null check.
     */
    public static AppConfigurationUseCase provide(AppConfigRepository appConfigRepository) {
        return Preconditions.checkNotNullFromProvides(new DefaultAppConfigurationUseCase(appConfigRepository));
    }
}
