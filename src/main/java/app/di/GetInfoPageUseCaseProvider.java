/*
 * Builds GetInfoPageUseCase from the NavigationRepository through UseCaseFactories and returns it
 * once checkNotNullFromProvides confirms it is not null, throwing NullPointerException otherwise.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.navigation.GetInfoPageUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetInfoPageUseCaseProvider implements Factory {
    public static GetInfoPageUseCase provide(NavigationRepository navigationRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetInfoPageUseCase(navigationRepository));
    }
}
