/*
 * Despite its name, this builds the customer-by-id use case rather than an orders lookup, by
 * wrapping the customer repository in GetCustomerByIdUseCaseDefault.
 */
package customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerByIdUseCase;
import com.vallario.domain.usecase.customer.GetCustomerByIdUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the customer-by-id use case.
 */
public abstract class GetCustomerOrdersProvider implements Factory {
    public static GetCustomerByIdUseCase newInstance(CustomerRepository customerRepository) {
        // The non-null check cannot fail on a freshly built object.
        return Preconditions.checkNotNullFromProvides(new GetCustomerByIdUseCaseDefault(customerRepository));
    }
}
