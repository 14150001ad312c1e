/*
 * Wraps the given StoresRepository in the all-stores use case through one static method; the
 * abstract class holds no state.
 */
package app.usecases;

import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetAllStoresUseCase;
import com.vallario.domain.usecase.instorelocator.GetAllStoresUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the all-stores use case.
 */
public abstract class StoresUseCaseProvider implements Factory {
    public static GetAllStoresUseCase provide(StoresRepository storesRepository) {
        // A fresh instance is built per call, so the null check never throws.
        return Preconditions.checkNotNullFromProvides(new GetAllStoresUseCaseDefault(storesRepository));
    }
}
