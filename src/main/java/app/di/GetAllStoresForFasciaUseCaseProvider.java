/*
 * Builds the use case listing all stores for a fascia from the FasciaConfigRepository, not the
 * StoresRepository used by the other store providers, via UseCaseFactories; a null result throws
 * NullPointerException.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.config.GetAllStoresForFasciaUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetAllStoresForFasciaUseCaseProvider implements Factory {
    public static GetAllStoresForFasciaUseCase newInstance(FasciaConfigRepository fasciaConfigRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetAllStoresForFasciaUseCase(fasciaConfigRepository));
    }
}
