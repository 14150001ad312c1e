/*
 * Checks a phone number with TelephoneValidator. isValid becomes Success(true), isNotValid becomes
 * Error(TelephoneInvalidException) and isEmpty becomes Error(TelephoneEmptyException), so callers
 * can tell a blank field from a malformed one.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.telephone.TelephoneValidationCallback
import com.vallario.domain.common.validation.validators.telephone.TelephoneValidator
import com.vallario.domain.exception.validation.TelephoneEmptyException
import com.vallario.domain.exception.validation.TelephoneInvalidException

class ValidatePhonenumberUseCaseDefault : ValidatePhonenumberUseCase {

    override operator fun invoke(phoneNumber: String): Result<Boolean> {
        // Returned unchanged when validate fires no callback; otherwise the last callback fired
        // before validate returns decides the value.
        var validationResult: Result<Boolean> = Result.Success(true)

        TelephoneValidator(object : TelephoneValidationCallback {
            override fun isValid() {
                validationResult = Result.Success(true)
            }

            override fun isNotValid() {
                validationResult = Result.Error(TelephoneInvalidException())
            }

            override fun isEmpty() {
                validationResult = Result.Error(TelephoneEmptyException())
            }
        }).validate(phoneNumber)

        return validationResult
    }
}
