/*
 * Hands out a GetOAuthUseCase that MicroSiteUseCaseFactory builds from the customer repository.
 */
package app.di;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.microsite.GetOAuthUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetOAuthProvider implements Factory {
    public static GetOAuthUseCase create(
            CustomerRepository customerRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(MicroSiteUseCaseFactory.INSTANCE.provideGetOAuthUseCase(customerRepository));
    }
}
