/*
 * Builds the use case that creates or updates the customer's payment preferences. It uses the
 * default implementation over the customer repository.
 */
package usecase;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCase;
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the customer-preferences update use case.
 */
public abstract class UpdateCustomerPreferencesProvider implements Factory {
    /**
     * Makes a new instance on each call. The constructor result is never null, so Dagger's check
     * passes it through.
     */
    public static CreateOrUpdateCustomerPreferencesForPaymentUseCase newInstance(CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(new CreateOrUpdateCustomerPreferencesForPaymentUseCaseDefault(customerRepository));
    }
}
