/*
 * Builds the use case that finds the customer's preference id for the payment type, by wrapping
 * the customer repository in its default implementation for the dependency graph.
 */
package customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCase;
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the customer's payment-preference use case.
 */
public abstract class GetCustomerPreferencesProvider implements Factory {
    public static GetCustomerPreferenceIdForTypePaymentUseCase newInstance(CustomerRepository customerRepository) {
        // The check only ever sees a constructor result, which is never null.
        return Preconditions.checkNotNullFromProvides(new GetCustomerPreferenceIdForTypePaymentUseCaseDefault(customerRepository));
    }
}
