package app.di2;

import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.usecase.livesearch.GetTrendingListUseCase;
import to.c_2;
import to.f_2;

public abstract class GetTrendingListProvider implements c_2 {
    public static GetTrendingListUseCase create(
            LiveSearchRepository liveSearchRepository) {
        // Takes the live search repository and passes it through to UseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetTrendingListUseCase(liveSearchRepository));
    }
}
