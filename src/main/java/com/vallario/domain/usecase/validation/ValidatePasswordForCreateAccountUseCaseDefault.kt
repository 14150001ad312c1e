/*
 * Checks a new-account password against rules fetched from FasciaConfigRepository on every call.
 * The validator's own BaseException is passed straight into Error instead of being mapped to a
 * specific exception here.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.password.PasswordValidationCallback
import com.vallario.domain.common.validation.validators.password.PasswordValidator
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.FasciaConfigRepository

class ValidatePasswordForCreateAccountUseCaseDefault(private val fasciaConfigRepository: FasciaConfigRepository) :
    ValidatePasswordForCreateAccountUseCase {

    override operator fun invoke(password: String): Result<Boolean> {
        var validationResult: Result<Boolean> = Result.Success(true)
        // getPasswordConfig is evaluated as a constructor argument before validate runs, so the
        // config is read again on each invoke and never cached in this class.
        PasswordValidator(object : PasswordValidationCallback {
            override fun isNotValid(baseException: BaseException) {
                validationResult = Result.Error(baseException)
            }

            override fun isValid() {
                validationResult = Result.Success(true)
            }
        }, fasciaConfigRepository.getPasswordConfig()).validate(password)

        return validationResult
    }
}
