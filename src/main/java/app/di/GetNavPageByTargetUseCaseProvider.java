/*
 * Builds GetNavPageByTargetUseCase from the NavigationRepository via UseCaseFactories under the
 * name newInstance; the other navigation providers take the same repository type, and null results
 * throw NullPointerException.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.navigation.GetNavPageByTargetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetNavPageByTargetUseCaseProvider implements Factory {
    public static GetNavPageByTargetUseCase newInstance(NavigationRepository navigationRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetNavPageByTargetUseCase(navigationRepository));
    }
}
