package validation

import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase
import com.vallario.domain.usecase.customer.ValidateCustomerAccountAddressUseCase
import com.vallario.domain.usecase.customer.ValidateCustomerAccountAddressUseCaseDefault
import com.vallario.domain.usecase.customer.ValidateCustomerUseCase
import com.vallario.domain.usecase.customer.ValidateCustomerUseCaseDefault
import com.vallario.domain.usecase.customer.ValidateGuestCustomerUseCase
import com.vallario.domain.usecase.customer.ValidateGuestCustomerUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateAddress1UseCase
import com.vallario.domain.usecase.validation.ValidateAddress1UseCaseDefault
import com.vallario.domain.usecase.validation.ValidateAddress2UseCase
import com.vallario.domain.usecase.validation.ValidateAddress2UseCaseDefault
import com.vallario.domain.usecase.validation.ValidateAddressUseCase
import com.vallario.domain.usecase.validation.ValidateAddressUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateCountyUseCase
import com.vallario.domain.usecase.validation.ValidateCountyUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import com.vallario.domain.usecase.validation.ValidateEmailUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCaseDefault
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCaseDefault
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCaseDefault
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCase
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCaseDefault
import com.vallario.domain.usecase.validation.ValidateTownUseCase
import com.vallario.domain.usecase.validation.ValidateTownUseCaseDefault

/**
 * Factory for creating validation use cases.
 */
object ValidationUseCases {

    /** Creates the validator for the create-account password field. */
    fun createPasswordForCreateAccountValidator(fasciaConfigRepository: FasciaConfigRepository): ValidatePasswordForCreateAccountUseCase =
        ValidatePasswordForCreateAccountUseCaseDefault(fasciaConfigRepository)

    /**
     * Creates the default address validator.
     */
    fun createAddressValidator(): ValidateAddressUseCase = ValidateAddressUseCaseDefault()

    /** Creates the address line one validator. */
    fun createAddress1Validator(): ValidateAddress1UseCase = ValidateAddress1UseCaseDefault()

    /** Creates the address line two validator. */
    fun createAddress2Validator(): ValidateAddress2UseCase = ValidateAddress2UseCaseDefault()

    /** Creates the validator for town names. */
    fun createTownValidator(): ValidateTownUseCase = ValidateTownUseCaseDefault()

    /** Creates the validator for post codes. */
    fun createPostCodeValidator(): ValidatePostCodeUseCase = ValidatePostCodeUseCaseDefault()

    /** Creates the validator for counties. */
    fun createCountyValidator(): ValidateCountyUseCase = ValidateCountyUseCaseDefault()

    /** Creates the validator that compares password and confirm-password fields. */
    fun createConfirmPasswordValidator(validatePasswordForCreateAccountUseCase: ValidatePasswordForCreateAccountUseCase): ValidateConfirmPasswordForCreateAccountUseCase =
        ValidateConfirmPasswordForCreateAccountUseCaseDefault(validatePasswordForCreateAccountUseCase)

    /** Creates the validator for email fields. */
    fun createEmailValidator(): ValidateEmailUseCase = ValidateEmailUseCaseDefault()

    /** Creates the validator for first-name fields. */
    fun createFirstnameValidator(): ValidateFirstnameUseCase = ValidateFirstnameUseCaseDefault()

    /** Creates the validator for last-name fields. */
    fun createLastnameValidator(): ValidateLastnameUseCase = ValidateLastnameUseCaseDefault()

    /**
     * Creates the validator for the login password field.
     */
    fun createLoginPasswordValidator(): ValidateLoginPasswordUseCase = ValidateLoginPasswordUseCaseDefault()

    /** Creates the validator for phone-number fields. */
    fun createPhonenumberValidator(): ValidatePhonenumberUseCase = ValidatePhonenumberUseCaseDefault()

    /**
     * Creates the date-of-birth validator.
     */
    fun createDateOfBirthValidator(): ValidateDateOfBirthUseCase = ValidateDateOfBirthUseCaseDefault()

    /**
     * Creates the aggregate create-account validator that delegates to the
     * field-level validators.
     */
    fun createCustomerValidator(
        validateFirstnameUseCase: ValidateFirstnameUseCase,
        validateLastnameUseCase: ValidateLastnameUseCase,
        validateEmailUseCase: ValidateEmailUseCase,
        validatePhonenumberUseCase: ValidatePhonenumberUseCase,
        validatePasswordForCreateAccountUseCase: ValidatePasswordForCreateAccountUseCase,
        validateConfirmPasswordForCreateAccountUseCaseDefault: ValidateConfirmPasswordForCreateAccountUseCaseDefault,
        validateDateOfBirthUseCase: ValidateDateOfBirthUseCase,
        checkIsLoggedInUseCase: CheckIsLoggedInUseCase
    ): ValidateCustomerUseCase =
        ValidateCustomerUseCaseDefault(
            validateFirstnameUseCase,
            validateLastnameUseCase,
            validateEmailUseCase,
            validatePasswordForCreateAccountUseCase,
            validateConfirmPasswordForCreateAccountUseCaseDefault,
            validatePhonenumberUseCase,
            validateDateOfBirthUseCase,
            checkIsLoggedInUseCase
        )

    /**
     * Creates the aggregate guest-account validator that delegates to the
     * field-level validators.
     */
    fun createGuestCustomerValidator(
        validateFirstnameUseCase: ValidateFirstnameUseCase,
        validateLastnameUseCase: ValidateLastnameUseCase,
        validateEmailUseCase: ValidateEmailUseCase,
        validatePhonenumberUseCase: ValidatePhonenumberUseCase
    ): ValidateGuestCustomerUseCase =
        ValidateGuestCustomerUseCaseDefault(
            validateFirstnameUseCase,
            validateLastnameUseCase,
            validateEmailUseCase,
            validatePhonenumberUseCase
        )

    /** Creates the customer-account address validator that wraps personal-details
     * validation. */
    fun createCustomerAccountAddressValidator(validateCustomerUseCase: ValidateCustomerUseCase): ValidateCustomerAccountAddressUseCase =
        ValidateCustomerAccountAddressUseCaseDefault(validateCustomerUseCase)
}
