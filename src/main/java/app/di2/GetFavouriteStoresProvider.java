package app.di2;

import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.GetFavouriteStoresUseCase;
import to.c_2;
import to.f_2;

public abstract class GetFavouriteStoresProvider implements c_2 {
    public static GetFavouriteStoresUseCase create(
            StoresRepository storesRepository) {
        // Built from the stores repository through UseCaseFactory; the result goes through f_2.d.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetFavouriteStoresUseCase(storesRepository));
    }
}
