package app.di2;

import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase;
import to.c_2;
import to.f_2;

public abstract class GetStoreDetailsProvider implements c_2 {
    public static GetStoreDetailsUseCase create(
            StoresRepository storesRepository) {
        // Built from the stores repository through UseCaseFactory; the result goes through f_2.d.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetStoreDetailsUseCase(storesRepository));
    }
}
