/*
 * Supplies the get-customer use case by returning the one it is handed.
 */
package usecase;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase;
import com.vallario.domain.usecase.customer.GetCustomerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the get-customer use case.
 */
public abstract class GetCustomerOnLoginProvider implements Factory {
    /**
     * Builds nothing. The result is the getCustomerUseCase argument itself, checked by Dagger so
     * that a null argument throws.
     */
    public static GetCustomerUseCase newInstance(CustomerRepository customerRepository, SetCustomerToCartUseCase setCustomerToCartUseCase, GetCustomerUseCase getCustomerUseCase) {
        return Preconditions.checkNotNullFromProvides(getCustomerUseCase);
    }
}
