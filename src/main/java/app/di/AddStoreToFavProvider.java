package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.AddStoreToFavUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddStoreToFavProvider implements Factory {
    public static AddStoreToFavUseCase create(
            StoresRepository storesRepository) {
        // Built from the stores repository through UseCaseFactories; this class keeps no state.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideAddStoreToFavUseCase(storesRepository));
    }
}
