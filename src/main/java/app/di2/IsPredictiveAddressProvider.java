package app.di2;

import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.address.IsPredictiveAddressUseCase;
import to.c_2;
import to.f_2;

public abstract class IsPredictiveAddressProvider implements c_2 {
    public static IsPredictiveAddressUseCase create(
            NavigationRepository navigationRepository) {
        // Built from the navigation repository, not the address repository, despite the use case's
        // address package.
        return f_2.d(UseCaseFactory.INSTANCE.provideIsPredictiveAddressUseCase(navigationRepository));
    }
}
