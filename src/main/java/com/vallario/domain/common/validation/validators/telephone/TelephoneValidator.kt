/*
 * Reports exactly one outcome per call to its callback, checking emptiness before phone-number
 * format.
 */
package com.vallario.domain.common.validation.validators.telephone

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.expressions.StringValidation

class TelephoneValidator(private val callback: TelephoneValidationCallback) :
    Validator.Single<String?> {
    override fun validate(telephone: String?) {
        when {
            // Order matters: empty input reports isEmpty and never reaches isValidPhoneNumber.
            StringValidation.isEmpty(telephone) -> callback.isEmpty()
            !StringValidation.isValidPhoneNumber(telephone) -> callback.isNotValid()
            else -> callback.isValid()
        }
    }
}
