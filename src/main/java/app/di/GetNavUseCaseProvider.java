/*
 * Hands the NavigationRepository to UseCaseFactories to build GetNavUseCase, then passes the
 * result through Dagger's non-null check, which throws NullPointerException rather than injecting
 * null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.navigation.GetNavUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetNavUseCaseProvider implements Factory {
    public static GetNavUseCase provide(NavigationRepository navigationRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetNavUseCase(navigationRepository));
    }
}
