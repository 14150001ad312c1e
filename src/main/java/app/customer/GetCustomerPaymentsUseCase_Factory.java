/*
 * Provides a static builder that wraps the given customer repository in the domain's default
 * saved-card use case, with a new instance on each call.
 */
package app.customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetSavedCardUseCase;
import com.vallario.domain.usecase.customer.GetSavedCardUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the customer's saved-card use case.
 */
public abstract class GetCustomerPaymentsUseCase_Factory implements Factory {
    public static GetSavedCardUseCase newInstance(CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(new GetSavedCardUseCaseDefault(customerRepository));
    }
}
