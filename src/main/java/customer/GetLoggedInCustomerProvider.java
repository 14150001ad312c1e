/*
 * Builds the cached-customer use case, which serves the customer kept in the repository as the
 * logged-in one, from the customer repository for the dependency graph.
 */
package customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase;
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the cached (logged-in) customer use case.
 */
public abstract class GetLoggedInCustomerProvider implements Factory {
    public static GetCachedCustomerUseCase newInstance(CustomerRepository customerRepository) {
        // The non-null check cannot fail on a new object.
        return Preconditions.checkNotNullFromProvides(new GetCachedCustomerUseCaseDefault(customerRepository));
    }
}
