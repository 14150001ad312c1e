/*
 * Supplies GetAllSnippetUseCase from a NavigationRepository via UseCaseFactories; the static
 * method is named newInstance rather than provide, so callers reach it by that name, and null
 * results throw NullPointerException.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.navigation.GetAllSnippetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetAllSnippetUseCaseProvider implements Factory {
    public static GetAllSnippetUseCase newInstance(NavigationRepository navigationRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetAllSnippetUseCase(navigationRepository));
    }
}
