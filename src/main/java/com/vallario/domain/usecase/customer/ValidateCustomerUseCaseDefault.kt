/*
 * Checks a customer's fields one at a time and returns the first Result.Error a validator
 * produces. The order is first name, last name, email, mobile, then the date of birth when given.
 * The two password checks come last and run only when no user is logged in. If every check that
 * applies passes, it returns Success(true).
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase

class ValidateCustomerUseCaseDefault(
    private val validateFirstnameUseCase: ValidateFirstnameUseCase,
    private val validateLastnameUseCase: ValidateLastnameUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePasswordForCreateAccountUseCase: ValidatePasswordForCreateAccountUseCase,
    private val validateConfirmPasswordForCreateAccountUseCase: ValidateConfirmPasswordForCreateAccountUseCase,
    private val validatePhonenumberUseCase: ValidatePhonenumberUseCase,
    private val validateDateOfBirthUseCase: ValidateDateOfBirthUseCase,
    private val checkIsLoggedInUseCase: CheckIsLoggedInUseCase
) : ValidateCustomerUseCase {
    override operator fun invoke(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String,
        confirmPassword: String,
        mobile: String,
        dateOfBirth: String?,
        optionalField: String?
    ): Result<Boolean> {
        // Each check returns at once on Error, so later fields are never validated once an earlier
        // one fails.
        val validateFirstName = validateFirstnameUseCase(firstName)
        if (validateFirstName is Result.Error) return validateFirstName

        val validateLastname = validateLastnameUseCase(lastName)
        if (validateLastname is Result.Error) return validateLastname

        val validateEmail = validateEmailUseCase(emailAddress)
        if (validateEmail is Result.Error) return validateEmail

        val validatePhonenumber = validatePhonenumberUseCase(mobile)
        if (validatePhonenumber is Result.Error) return validatePhonenumber

        // Null skips the date check, while any non-null value, even an empty string, is sent to
        // the validator.
        if (dateOfBirth != null) {
            val validateDateOfBirth = validateDateOfBirthUseCase(dateOfBirth)
            if (validateDateOfBirth is Result.Error) return validateDateOfBirth
        }

        // When checkIsLoggedInUseCase returns false, an account is being created, so the password
        // rules apply. For a logged-in user, password and confirmPassword are not checked at all.
        val requiresRegistration = !checkIsLoggedInUseCase()
        if (requiresRegistration) {
            val validatePassword = validatePasswordForCreateAccountUseCase(password)
            if (validatePassword is Result.Error) return validatePassword

            // The confirmation is passed first and the original password second.
            val validateConfirmPassword =
                validateConfirmPasswordForCreateAccountUseCase(confirmPassword, password)
            if (validateConfirmPassword is Result.Error) return validateConfirmPassword
        }
        return Result.Success(true)
    }

}
