/*
 * Builds the get-customer use case by wrapping the customer repository in
 * GetCustomerUseCaseDefault, for the dependency graph to hand on.
 */
package customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerUseCase;
import com.vallario.domain.usecase.customer.GetCustomerUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the get-customer use case.
 */
public abstract class GetCustomerAccountProvider implements Factory {
    public static GetCustomerUseCase newInstance(CustomerRepository customerRepository) {
        // A constructor result is never null, so this check only keeps the provider contract.
        return Preconditions.checkNotNullFromProvides(new GetCustomerUseCaseDefault(customerRepository));
    }
}
