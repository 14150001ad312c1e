/*
 * Checks a last name by running SecondNameValidator and turning the callback it fires into a
 * Result: isValid gives Success(true), and each failure callback gives Error carrying its matching
 * LastName exception. The anonymous callback object writes to a local variable it captures, and
 * that variable is read only after validate returns.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.names.SecondNameValidationCallback
import com.vallario.domain.common.validation.validators.names.SecondNameValidator
import com.vallario.domain.exception.validation.LastNameContainsNumbersException
import com.vallario.domain.exception.validation.LastNameEmptyException
import com.vallario.domain.exception.validation.LastNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.LastNameInvalidException

class ValidateLastnameUseCaseDefault : ValidateLastnameUseCase {

    override operator fun invoke(lastName: String): Result<Boolean> {
        // Stays Success(true) if validate fires no callback; if several callbacks fire, the last
        // assignment wins.
        var validationResult: Result<Boolean> = Result.Success(true)

        SecondNameValidator(object : SecondNameValidationCallback {
            override fun isValid() {
                validationResult = Result.Success(true)
            }

            override fun secondNameIsInvalid() {
                validationResult = Result.Error(LastNameInvalidException())
            }

            override fun secondNameIsEmpty() {
                validationResult = Result.Error(LastNameEmptyException())
            }

            override fun secondNameExceedMaxLength() {
                validationResult = Result.Error(LastNameExceedsMaxLengthException())
            }

            override fun secondNameContainsNumber() {
                validationResult = Result.Error(LastNameContainsNumbersException())
            }
        }).validate(lastName)

        return validationResult
    }
}
