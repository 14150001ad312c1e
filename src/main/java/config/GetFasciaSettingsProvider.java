/*
 * Builds the password-config use case, not a general settings object, by wrapping the fascia
 * config repository in GetPasswordConfigUseCaseDefault for the dependency graph.
 */
package config;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.GetPasswordConfigUseCase;
import com.vallario.domain.usecase.config.GetPasswordConfigUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the fascia's password-config use case.
 */
public abstract class GetFasciaSettingsProvider implements Factory {
    public static GetPasswordConfigUseCase newInstance(FasciaConfigRepository fasciaConfigRepository) {
        // The wrapped repository is passed through unchecked; only the new use case is
        // null-checked.
        return Preconditions.checkNotNullFromProvides(new GetPasswordConfigUseCaseDefault(fasciaConfigRepository));
    }
}
