/*
 * Builds the use case that adds a keyword to recent searches by handing the LiveSearchRepository
 * to UseCaseFactories. A null from the factory fails at once with a NullPointerException instead
 * of later at the point of use.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.usecase.livesearch.AddKeyWordToRecentSearchUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddKeyWordToRecentSearchUseCaseProvider implements Factory {
    public static AddKeyWordToRecentSearchUseCase provide(LiveSearchRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideAddKeyWordToRecentSearchUseCase(repository));
    }
}
