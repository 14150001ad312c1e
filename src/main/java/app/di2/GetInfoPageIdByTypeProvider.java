package app.di2;

import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.navigation.GetInfoPageIdByTypeUseCase;
import to.c_2;
import to.f_2;

public abstract class GetInfoPageIdByTypeProvider implements c_2 {
    public static GetInfoPageIdByTypeUseCase create(
            NavigationRepository navigationRepository) {
        // Takes the navigation repository, the same input as the snippet and predictive address
        // providers.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetInfoPageIdByTypeUseCase(navigationRepository));
    }
}
