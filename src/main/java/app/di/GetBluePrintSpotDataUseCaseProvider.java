/*
 * Builds GetBluePrintSpotDataUseCase over the HomeRepository through UseCaseFactories, exposed as
 * newInstance; the value is returned unchanged when non-null and a null one throws
 * NullPointerException.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.HomeRepository;
import com.vallario.domain.usecase.home.GetBluePrintSpotDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetBluePrintSpotDataUseCaseProvider implements Factory {
    public static GetBluePrintSpotDataUseCase newInstance(HomeRepository homeRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetBluePrintSpotDataUseCase(homeRepository));
    }
}
