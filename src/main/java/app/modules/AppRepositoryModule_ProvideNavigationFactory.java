/*
 * Each call wraps the navigation repository in a new GetNavUseCaseDefault.
 */
package app.modules;

import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.navigation.GetNavUseCase;
import com.vallario.domain.usecase.navigation.GetNavUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the navigation use case.
 */
public abstract class AppRepositoryModule_ProvideNavigationFactory implements Factory {
    public static GetNavUseCase provideNavigation(AppRepositoryModule module, NavigationRepository navigationRepository) {
        // The use case is built from the repository alone, and checkNotNullFromProvides throws a
        // NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(new GetNavUseCaseDefault(navigationRepository));
    }
}
