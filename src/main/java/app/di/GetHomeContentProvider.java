/*
 * Supplies a GetHomeContentUseCase for dependency injection through a static method on an abstract
 * class without state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.HomeRepository;
import com.vallario.domain.usecase.home.GetHomeContentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetHomeContentProvider implements Factory {
    /**
     * Each call asks the factory again, and a null result throws a NullPointerException.
     */
    public static GetHomeContentUseCase create(
            HomeRepository homeRepository) {
        // Takes the home repository and passes it through to UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetHomeContentUseCase(homeRepository));
    }
}
