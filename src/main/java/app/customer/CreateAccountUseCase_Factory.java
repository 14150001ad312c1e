/*
 * Provides a static builder that turns a customer repository and a cart use case into the domain's
 * default create-account use case.
 */
package app.customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase;
import com.vallario.domain.usecase.customer.GetCustomerUseCaseDefault;
import com.vallario.domain.usecase.customer.createaccount.CreateAccountUseCase;
import com.vallario.domain.usecase.customer.createaccount.CreateAccountUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateEmailUseCase;
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the create-account use case; the domain default takes no validators, so the email and password validators are not used.
 */
public abstract class CreateAccountUseCase_Factory implements Factory {
    public static CreateAccountUseCase newInstance(CustomerRepository customerRepository, ValidateEmailUseCase validateEmailUseCase, ValidateLoginPasswordUseCase validateLoginPasswordUseCase, SetCustomerToCartUseCase setCustomerToCartUseCase) {
        // A fresh GetCustomerUseCaseDefault over the same repository is built on each call. The
        // null check cannot fail, since a new expression never yields null.
        return Preconditions.checkNotNullFromProvides(new CreateAccountUseCaseDefault(customerRepository, setCustomerToCartUseCase, new GetCustomerUseCaseDefault(customerRepository)));
    }
}
