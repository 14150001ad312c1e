/*
 * Hands out a RefreshOAuthUseCase that MicroSiteUseCaseFactory builds from the customer
 * repository.
 */
package app.di;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.microsite.RefreshOAuthUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RefreshOAuthProvider implements Factory {
    public static RefreshOAuthUseCase create(
            CustomerRepository customerRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(MicroSiteUseCaseFactory.INSTANCE.provideRefreshOAuthUseCase(customerRepository));
    }
}
