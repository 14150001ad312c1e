/*
 * Supplies a GetSnippetUseCase from the createaccount package, which UseCaseFactories builds from
 * the navigation repository.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.customer.createaccount.GetSnippetUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetSnippetProvider implements Factory {
    public static GetSnippetUseCase create(
            NavigationRepository navigationRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetSnippetUseCase(navigationRepository));
    }
}
