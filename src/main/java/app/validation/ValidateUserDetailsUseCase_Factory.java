/*
 * Assembles the guest customer validator from four field validators (first name, last name, email
 * and phone number) through one static method; the abstract class is never instantiated and keeps
 * no state.
 */
package app.validation;

import com.vallario.domain.usecase.customer.ValidateGuestCustomerUseCase;
import com.vallario.domain.usecase.customer.ValidateGuestCustomerUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateEmailUseCase;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the user-details (guest customer) validator.
 */
public abstract class ValidateUserDetailsUseCase_Factory implements Factory {
    public static ValidateGuestCustomerUseCase newInstance(ValidateFirstnameUseCase validateFirstnameUseCase, ValidateLastnameUseCase validateLastnameUseCase, ValidateEmailUseCase validateEmailUseCase, ValidatePhonenumberUseCase validatePhonenumberUseCase) {
        // The validators reach the constructor in parameter order: first name, last name, email,
        // then phone number. The object is newly built, so the null check never fires.
        return Preconditions.checkNotNullFromProvides(new ValidateGuestCustomerUseCaseDefault(validateFirstnameUseCase, validateLastnameUseCase, validateEmailUseCase, validatePhonenumberUseCase));
    }
}
