/*
 * Supplies GetNavPageForSlugUseCase, built by UseCaseFactories over a NavigationRepository;
 * checkNotNullFromProvides returns it as given when non-null and throws NullPointerException when
 * the factory returns null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.navigation.GetNavPageForSlugUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetNavPageForSlugUseCaseProvider implements Factory {
    public static GetNavPageForSlugUseCase newInstance(NavigationRepository navigationRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetNavPageForSlugUseCase(navigationRepository));
    }
}
