package app.di2;

import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.AddStoreToFavUseCase;
import to.c_2;
import to.f_2;

public abstract class AddStoreToFavProvider implements c_2 {
    public static AddStoreToFavUseCase create(
            StoresRepository storesRepository) {
        // Built from the stores repository through UseCaseFactory; this class keeps no state.
        return f_2.d(UseCaseFactory.INSTANCE.provideAddStoreToFavUseCase(storesRepository));
    }
}
