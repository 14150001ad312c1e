package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetStoreBySearchProvider implements Factory {
    public static GetStoreBySearchUseCase create(
            StoresRepository storesRepository) {
        // Built from the stores repository through UseCaseFactories; this class keeps no state.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetStoreBySearchUseCase(storesRepository));
    }
}
