/*
 * Provides the customer-details read use case over the given CustomerRepository.
 */
package usecases;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase;
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the customer-details use case.
 */
public abstract class CustomerDetailsProvider implements Factory {
    /**
     * Constructs a new GetCustomerDetailsUseCaseDefault on each call and returns it after the
     * not-null check.
     */
    public static GetCustomerDetailsUseCase create(CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(new GetCustomerDetailsUseCaseDefault(customerRepository));
    }
}
