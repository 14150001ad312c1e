/*
 * Supplies a GetInfoPageIdByTypeUseCase that UseCaseFactories builds from the navigation
 * repository; the class keeps no state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.navigation.GetInfoPageIdByTypeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetInfoPageIdByTypeProvider implements Factory {
    public static GetInfoPageIdByTypeUseCase create(
            NavigationRepository navigationRepository) {
        // A null from the factory throws NullPointerException; any other value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetInfoPageIdByTypeUseCase(navigationRepository));
    }
}
