/*
 * Checks a login password only for presence. Null or empty reports isEmpty, and anything else,
 * even whitespace alone, reports isValid.
 */
package com.vallario.domain.common.validation.validators.password

import com.vallario.domain.common.validation.Validator

class PasswordValidatorForLogin(private val callback: LoginPasswordValidationCallback):
    Validator.Single<String?> {
    override fun validate(value: String?) {
        if(value.isNullOrEmpty()) {
            callback.isEmpty()
            return
        }
        callback.isValid()
    }
}
