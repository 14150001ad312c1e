/*
 * Supplies a GetCustomerIdUseCase for dependency injection, built by UseCaseFactories from the
 * customer repository.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetCustomerIdProvider implements Factory {
    public static GetCustomerIdUseCase create(
            CustomerRepository customerRepository) {
        // Nothing is held between calls, and a null from the factory throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetCustomerIdUseCase(customerRepository));
    }
}
