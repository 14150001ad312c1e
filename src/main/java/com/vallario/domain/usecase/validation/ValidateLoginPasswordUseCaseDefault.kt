/*
 * Checks a login password with PasswordValidatorForLogin: the only failure callback, isEmpty,
 * becomes Error(PasswordLengthError), and isValid becomes Success(true).
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.password.LoginPasswordValidationCallback
import com.vallario.domain.common.validation.validators.password.PasswordValidatorForLogin
import com.vallario.domain.exception.validation.PasswordLengthError

class ValidateLoginPasswordUseCaseDefault : ValidateLoginPasswordUseCase {

    override operator fun invoke(password: String): Result<Boolean> {
        // This default is returned when validate makes no callback, and only callbacks fired
        // before validate returns can change the result.
        var validationResult: Result<Boolean> = Result.Success(true)
        PasswordValidatorForLogin(object : LoginPasswordValidationCallback {
            override fun isEmpty() {
                validationResult = Result.Error(PasswordLengthError())
            }

            override fun isValid() {
                validationResult = Result.Success(true)
            }
        }).validate(password)

        return validationResult
    }
}
