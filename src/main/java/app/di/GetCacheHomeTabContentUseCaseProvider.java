/*
 * Hands the HomeRepository to UseCaseFactories for GetCacheHomeTabContentUseCase; the same
 * repository type also feeds GetBluePrintSpotDataUseCaseProvider, and a null result throws
 * NullPointerException rather than being injected.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.HomeRepository;
import com.vallario.domain.usecase.home.GetCacheHomeTabContentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetCacheHomeTabContentUseCaseProvider implements Factory {
    public static GetCacheHomeTabContentUseCase provide(HomeRepository homeRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetCacheHomeTabContentUseCase(homeRepository));
    }
}
