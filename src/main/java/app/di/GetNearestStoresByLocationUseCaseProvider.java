/*
 * Builds GetNearestStoresByLocationUseCase from a StoresRepository through UseCaseFactories; the
 * same repository type feeds the all-stores, store-details and store-search providers, and null
 * results throw NullPointerException.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetNearestStoresByLocationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetNearestStoresByLocationUseCaseProvider implements Factory {
    public static GetNearestStoresByLocationUseCase provide(StoresRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetNearestStoresByLocationUseCase(repository));
    }
}
