/*
 * Maps EmailValidator's three callbacks onto a Result. Empty and malformed addresses become
 * separate exceptions, so callers can tell them apart, and the last callback reached before
 * validate returns decides the outcome.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.email.EmailValidationCallback
import com.vallario.domain.common.validation.validators.email.EmailValidator
import com.vallario.domain.exception.validation.EmptyEmailException
import com.vallario.domain.exception.validation.InvalidEmailException

class ValidateEmailUseCaseDefault: ValidateEmailUseCase {
    override operator fun invoke(email: String): Result<Boolean> {
        // Left as success if the validator calls no callback.
        var result: Result<Boolean> = Result.Success(true)
        EmailValidator(object : EmailValidationCallback {
            override fun invalidEmailAddress() {
                result = Result.Error(InvalidEmailException())
            }

            override fun isEmpty() {
                result = Result.Error(EmptyEmailException())
            }

            override fun isValid() {
                result = Result.Success(true)
            }
        }).validate(email)

        return result
    }
}
