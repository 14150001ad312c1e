/*
 * Supplies the recent-search keyword list use case from a LiveSearchRepository, built by
 * UseCaseFactories; Dagger's check hands back the non-null result and throws NullPointerException
 * otherwise.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.usecase.livesearch.GetRecentSearchKeywordListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetRecentSearchesProvider implements Factory {
    public static GetRecentSearchKeywordListUseCase provide(LiveSearchRepository liveSearchRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetRecentSearchKeywordListUseCase(liveSearchRepository));
    }
}
