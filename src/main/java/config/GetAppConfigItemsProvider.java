/*
 * Holds a static factory that wraps the given app-config repository in a new
 * DefaultAppConfigurationUseCase, so the dependency graph can build the use case from that
 * repository.
 */
package config;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.config.AppConfigurationUseCase;
import com.vallario.domain.usecase.config.DefaultAppConfigurationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the app-configuration items use case.
 */
public abstract class GetAppConfigItemsProvider implements Factory {
    public static AppConfigurationUseCase newInstance(AppConfigRepository appConfigRepository) {
        // The non-null check throws on null, but a constructor result is never null, so this only
        // keeps the provider contract.
        return Preconditions.checkNotNullFromProvides(new DefaultAppConfigurationUseCase(appConfigRepository));
    }
}
