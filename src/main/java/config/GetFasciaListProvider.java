/*
 * Wraps the fascia config repository in a new GetAllStoresForFasciaUseCaseDefault, which lists
 * every store of the fascia, for the dependency graph to hand on.
 */
package config;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.GetAllStoresForFasciaUseCase;
import com.vallario.domain.usecase.config.GetAllStoresForFasciaUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the fascia's store-list use case.
 */
public abstract class GetFasciaListProvider implements Factory {
    public static GetAllStoresForFasciaUseCase newInstance(FasciaConfigRepository fasciaConfigRepository) {
        // The non-null check cannot fail on a freshly built object; it keeps the provider
        // contract.
        return Preconditions.checkNotNullFromProvides(new GetAllStoresForFasciaUseCaseDefault(fasciaConfigRepository));
    }
}
