/*
 * Supplies a GetKlarnaInstoreTokenUseCase for dependency injection through a static method on an
 * abstract class with no state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetKlarnaInstoreTokenUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetKlarnaInstoreTokenProvider implements Factory {
    /**
     * Each call asks the factory again, and a null result throws a NullPointerException.
     */
    public static GetKlarnaInstoreTokenUseCase create(
            CustomerRepository customerRepository) {
        // Built by UseCaseFactories from the customer repository, not by PaymentUseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetKlarnaInstoreTokenUseCase(customerRepository));
    }
}
