/*
 * Validates an email address, reporting emptiness before format and calling exactly one callback
 * method per call.
 */
package com.vallario.domain.common.validation.validators.email

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.expressions.StringValidation

class EmailValidator(private val emailValidationCallback: EmailValidationCallback) : Validator.Single<String?> {
    override fun validate(input: String?) {
        when {
            StringValidation.isEmpty(input) -> emailValidationCallback.isEmpty()
            // This branch is reached only when isEmpty returned false; the format rule itself
            // belongs to StringValidation.isValidEmail.
            !StringValidation.isValidEmail(input) -> emailValidationCallback.invalidEmailAddress()
            else -> emailValidationCallback.isValid()
        }
    }
}
