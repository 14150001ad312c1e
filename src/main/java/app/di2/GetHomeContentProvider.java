package app.di2;

import com.vallario.domain.repositories.HomeRepository;
import com.vallario.domain.usecase.home.GetHomeContentUseCase;
import to.c_2;
import to.f_2;

public abstract class GetHomeContentProvider implements c_2 {
    public static GetHomeContentUseCase create(
            HomeRepository homeRepository) {
        // Takes the home repository and passes it through to UseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetHomeContentUseCase(homeRepository));
    }
}
