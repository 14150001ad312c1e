/*
 * Supplies GetLiveSearchUseCase from a LiveSearchRepository via UseCaseFactories;
 * GetRecentSearchesProvider takes the same repository type, and Dagger's check throws
 * NullPointerException on null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.usecase.livesearch.GetLiveSearchUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetLiveSearchUseCaseProvider implements Factory {
    public static GetLiveSearchUseCase provide(LiveSearchRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetLiveSearchUseCase(repository));
    }
}
