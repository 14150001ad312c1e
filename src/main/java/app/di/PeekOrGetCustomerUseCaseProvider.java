/*
 * Builds the peek-or-get customer use case from the customer repository through UseCaseFactories.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.PeekOrGetCustomerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PeekOrGetCustomerUseCaseProvider implements Factory {
    public static PeekOrGetCustomerUseCase newInstance(CustomerRepository customerRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the factory returns null, so
        // null never reaches injection.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.providePeekOrGetCustomerUseCase(customerRepository));
    }
}
