package app.di2;

import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase;
import to.c_2;
import to.f_2;

public abstract class GetStoreBySearchProvider implements c_2 {
    public static GetStoreBySearchUseCase create(
            StoresRepository storesRepository) {
        // Built from the stores repository through UseCaseFactory; this class keeps no state.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetStoreBySearchUseCase(storesRepository));
    }
}
