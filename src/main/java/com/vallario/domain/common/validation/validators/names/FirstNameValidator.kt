/*
 * Validates a required first name by checking emptiness, then length, then digits, and reports
 * only the first failure to the callback.
 */
package com.vallario.domain.common.validation.validators.names

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.expressions.StringValidation

class FirstNameValidator(private val validator: FirstNameValidationCallback) : Validator.Single<String?> {
    override fun validate(input: String?) {
        when {
            StringValidation.isEmpty(input) -> validator.firstNameIsEmpty()
            // The null check enables the smart cast; for example, a 31-character name containing
            // digits reports only the length error.
            input != null && input.length > MAX_LENGTH -> validator.firstNameExceedMaxLength()
            StringValidation.containsNumbers(input) -> validator.firstNameContainsNumber()
            else -> validator.isValid()
        }
    }

    companion object {
        private const val MAX_LENGTH = 30
    }
}
