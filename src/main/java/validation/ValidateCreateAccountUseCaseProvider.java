/*
 * Assembles the create-account customer validator from seven field validators and a logged-in
 * check, all supplied by the caller.
 */
package validation;

import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase;
import com.vallario.domain.usecase.customer.ValidateCustomerUseCase;
import com.vallario.domain.usecase.customer.ValidateCustomerUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCase;
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase;
import com.vallario.domain.usecase.validation.ValidateEmailUseCase;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase;
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the create-account customer validator.
 */
public abstract class ValidateCreateAccountUseCaseProvider implements Factory {
    /**
     * Parameters arrive as first name, last name, email, phone number, password, confirm password,
     * date of birth, logged-in check. The constructor, however, takes password and confirm
     * password before phone number, so keep this reordered mapping in mind when editing either
     * signature. A new validator is built on each call and passed through the not-null check.
     */
    public static ValidateCustomerUseCase newInstance(ValidateFirstnameUseCase validateFirstnameUseCase, ValidateLastnameUseCase validateLastnameUseCase, ValidateEmailUseCase validateEmailUseCase, ValidatePhonenumberUseCase validatePhonenumberUseCase, ValidatePasswordForCreateAccountUseCase validatePasswordForCreateAccountUseCase, ValidateConfirmPasswordForCreateAccountUseCase validateConfirmPasswordForCreateAccountUseCase, ValidateDateOfBirthUseCase validateDateOfBirthUseCase, CheckIsLoggedInUseCase checkIsLoggedInUseCase) {
        return Preconditions.checkNotNullFromProvides(new ValidateCustomerUseCaseDefault(validateFirstnameUseCase, validateLastnameUseCase, validateEmailUseCase, validatePasswordForCreateAccountUseCase, validateConfirmPasswordForCreateAccountUseCase, validatePhonenumberUseCase, validateDateOfBirthUseCase, checkIsLoggedInUseCase));
    }
}
