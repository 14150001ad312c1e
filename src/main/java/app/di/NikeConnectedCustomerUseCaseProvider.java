/*
 * Builds the connected-customer use case from the customer repository through UseCaseFactories.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.NikeConnectedCustomerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NikeConnectedCustomerUseCaseProvider implements Factory {
    public static NikeConnectedCustomerUseCase provide(CustomerRepository customerRepository) {
        // It is a separate type from the connect-customer use case. A null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideNikeConnectedCustomerUseCase(customerRepository));
    }
}
