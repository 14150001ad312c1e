/*
 * Hands creation of the account-address validator to the shared ValidationUseCases INSTANCE,
 * passing the customer validator through.
 */
package validation;

import com.vallario.domain.usecase.customer.ValidateCustomerAccountAddressUseCase;
import com.vallario.domain.usecase.customer.ValidateCustomerUseCase;

/**
 * Builds ValidateCustomerAccountAddressUseCase for the singleton component.
 */
public final class ValidateCustomerProvider {
    private ValidateCustomerProvider() {
    }

    /**
     * Whether each call returns a new object depends on createCustomerAccountAddressValidator;
     * this method only forwards its argument.
     */
    public static ValidateCustomerAccountAddressUseCase newInstance(ValidateCustomerUseCase validateCustomerUseCase) {
        return ValidationUseCases.INSTANCE.createCustomerAccountAddressValidator(validateCustomerUseCase);
    }
}
