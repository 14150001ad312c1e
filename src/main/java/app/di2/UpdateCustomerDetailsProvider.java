package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase;
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;
import to.c_2;
import to.f_2;

public abstract class UpdateCustomerDetailsProvider implements c_2 {
    /**
     * Abstract with only a static method, so this class is never instantiated; create is the
     * single way in.
     */
    public static UpdateCustomerDetailsUseCase create(
            CustomerRepository customerRepository,
            ValidateFirstnameUseCase validateFirstnameUseCase,
            ValidateLastnameUseCase validateLastnameUseCase,
            ValidatePhonenumberUseCase validatePhonenumberUseCase,
            ValidateDateOfBirthUseCase validateDateOfBirthUseCase) {
        // The repository and the four validators are passed in the order they are declared; keep
        // that order in step with provideUpdateCustomerDetailsUseCase if either signature changes.
        return f_2.d(UseCaseFactory.INSTANCE.provideUpdateCustomerDetailsUseCase(customerRepository, validateFirstnameUseCase, validateLastnameUseCase, validatePhonenumberUseCase, validateDateOfBirthUseCase));
    }
}
