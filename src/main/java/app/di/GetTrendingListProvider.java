/*
 * Supplies a GetTrendingListUseCase for dependency injection through a static method on an
 * abstract class that has no fields.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.usecase.livesearch.GetTrendingListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetTrendingListProvider implements Factory {
    /**
     * Each call asks the factory again, and a null result throws a NullPointerException.
     */
    public static GetTrendingListUseCase create(
            LiveSearchRepository liveSearchRepository) {
        // Takes the live search repository and passes it through to UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetTrendingListUseCase(liveSearchRepository));
    }
}
