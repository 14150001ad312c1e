/*
 * Wraps the given AppConfigRepository in the cached app-config use case through one static method;
 * the abstract class holds no state.
 */
package app.settings;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCase;
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the cached app-config use case.
 */
public abstract class AppConfigSettingsProvider implements Factory {
    public static GetCachedAppConfigUseCase provide(AppConfigRepository appConfigRepository) {
        // Use cases from separate calls share only the repository passed in, not an instance.
        return Preconditions.checkNotNullFromProvides(new GetCachedAppConfigUseCaseDefault(appConfigRepository));
    }
}
