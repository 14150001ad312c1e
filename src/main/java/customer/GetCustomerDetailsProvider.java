/*
 * Builds the customer-details use case from the customer repository for the singleton component;
 * only its static factory is called.
 */
package customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase;
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCaseDefault;

/**
 * Builds GetCustomerDetailsUseCase for the singleton component.
 */
public final class GetCustomerDetailsProvider {
    /**
     * Private, so the class serves only as a static holder.
     */
    private GetCustomerDetailsProvider() {
    }

    public static GetCustomerDetailsUseCase newInstance(CustomerRepository customerRepository) {
        // Returned without a non-null check, since a constructor result cannot be null.
        return new GetCustomerDetailsUseCaseDefault(customerRepository);
    }
}
