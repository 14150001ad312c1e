/*
 * Exposes a static create that wraps the given repository in the domain's default logged-in check
 * and returns it through Dagger's not-null check for provided values; the class is abstract and
 * holds only that method.
 */
package account;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase;
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the customer's logged-in check for the singleton component.
 */
public abstract class CustomerLoginProvider implements Factory {
    public static IsCustomerLoggedInUseCase create(CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(new IsCustomerLoggedInUseCaseDefault(customerRepository));
    }
}
