/*
 * Turns FirstNameValidator's callbacks into a Result. Each of the four failures (contains a digit,
 * too long, empty, otherwise invalid) gets its own exception, so callers can tell the cases apart.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.names.FirstNameValidationCallback
import com.vallario.domain.common.validation.validators.names.FirstNameValidator
import com.vallario.domain.exception.validation.FirstNameContainsNumbersException
import com.vallario.domain.exception.validation.FirstNameEmptyException
import com.vallario.domain.exception.validation.FirstNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.FirstNameInvalidException

class ValidateFirstnameUseCaseDefault: ValidateFirstnameUseCase {
    override operator fun invoke(firstName: String): Result<Boolean> {
        // Starts as success, and each callback replaces it. If the validator reports more than one
        // problem, the returned error is the last one reported, not the first.
        var result : Result<Boolean> = Result.Success(true)

        FirstNameValidator(object : FirstNameValidationCallback {
            override fun firstNameContainsNumber() {
                result = Result.Error(FirstNameContainsNumbersException())
            }

            override fun firstNameExceedMaxLength() {
                result = Result.Error(FirstNameExceedsMaxLengthException())
            }

            override fun firstNameIsEmpty() {
                result = Result.Error(FirstNameEmptyException())
            }

            override fun firstNameIsInvalid() {
                result = Result.Error(FirstNameInvalidException())
            }

            // isValid sets success again, so a correct outcome relies on the validator not calling
            // it after a failure.
            override fun isValid() {
                result = Result.Success(true)
            }

        }).validate(firstName)

        return result
    }
}
