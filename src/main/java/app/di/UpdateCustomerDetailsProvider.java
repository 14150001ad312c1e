/*
 * Assembles an UpdateCustomerDetailsUseCase from the customer repository and four injected
 * validation use cases, for first name, last name, phone number and date of birth, all handed to
 * UseCaseFactories in one call.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase;
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateCustomerDetailsProvider implements Factory {
    public static UpdateCustomerDetailsUseCase create(
            CustomerRepository customerRepository,
            ValidateFirstnameUseCase validateFirstnameUseCase,
            ValidateLastnameUseCase validateLastnameUseCase,
            ValidatePhonenumberUseCase validatePhonenumberUseCase,
            ValidateDateOfBirthUseCase validateDateOfBirthUseCase) {
        // The five arguments go on in the order the parameters are declared; since each validator
        // has its own type, swapping two would not compile. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideUpdateCustomerDetailsUseCase(customerRepository, validateFirstnameUseCase, validateLastnameUseCase, validatePhonenumberUseCase, validateDateOfBirthUseCase));
    }
}
