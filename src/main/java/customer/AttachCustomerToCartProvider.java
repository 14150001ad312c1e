/*
 * Passes the given set-customer-to-cart use case back unchanged rather than building one from the
 * customer repository.
 */
package customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the set-customer-to-cart use case.
 */
public abstract class AttachCustomerToCartProvider implements Factory {
    /**
     * Only setCustomerToCartUseCase is null-checked and returned; the repository argument plays no
     * part in the result.
     */
    public static SetCustomerToCartUseCase newInstance(CustomerRepository customerRepository, SetCustomerToCartUseCase setCustomerToCartUseCase) {
        return Preconditions.checkNotNullFromProvides(setCustomerToCartUseCase);
    }
}
