/*
 * Hands out a CloseMicroSiteUseCase that MicroSiteUseCaseFactory builds from the customer
 * repository; the class holds no state.
 */
package app.di;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.microsite.CloseMicroSiteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CloseMicroSiteProvider implements Factory {
    public static CloseMicroSiteUseCase create(
            CustomerRepository customerRepository) {
        // The value comes back unchanged unless the factory returned null, which throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(MicroSiteUseCaseFactory.INSTANCE.provideCloseMicroSiteUseCase(customerRepository));
    }
}
