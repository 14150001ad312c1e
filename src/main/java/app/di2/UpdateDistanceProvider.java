package app.di2;

import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.usecase.instorelocator.UpdateDistanceUseCase;
import to.c_2;
import to.f_2;

public abstract class UpdateDistanceProvider implements c_2 {
    public static UpdateDistanceUseCase create(
            StoresRepository storesRepository) {
        // Needs only the stores repository; the factory call's result goes through f_2.d.
        return f_2.d(UseCaseFactory.INSTANCE.provideUpdateDistanceUseCase(storesRepository));
    }
}
