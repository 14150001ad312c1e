/*
 * Provides a static builder that wraps the given customer repository in the domain's default
 * delivery-address use case, with a new instance on each call.
 */
package app.customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerDeliveryAddressUseCase;
import com.vallario.domain.usecase.customer.GetCustomerDeliveryAddressUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the customer's delivery-address use case.
 */
public abstract class GetCustomerAddressesUseCase_Factory implements Factory {
    public static GetCustomerDeliveryAddressUseCase newInstance(CustomerRepository customerRepository) {
        // The wrapped value is never null, so this check always passes.
        return Preconditions.checkNotNullFromProvides(new GetCustomerDeliveryAddressUseCaseDefault(customerRepository));
    }
}
