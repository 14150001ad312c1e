/*
 * Builds the store-changed use case, which says whether the selected store changed, by wrapping
 * the fascia config repository in its default implementation.
 */
package config;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.IsStoreChangedUseCase;
import com.vallario.domain.usecase.config.IsStoreChangedUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the fascia's store-changed use case.
 */
public abstract class GetFasciaStateProvider implements Factory {
    public static IsStoreChangedUseCase newInstance(FasciaConfigRepository fasciaConfigRepository) {
        // The non-null check cannot fail on a constructor result.
        return Preconditions.checkNotNullFromProvides(new IsStoreChangedUseCaseDefault(fasciaConfigRepository));
    }
}
