/*
 * Checks a required first address line and reports exactly one outcome to the callback per call,
 * testing emptiness before length so that an empty line never reports a length error.
 */
package com.vallario.domain.common.validation.validators.addressline

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.expressions.StringValidation

class AddressLine1Validator(private val callback: AddressLine1ValidationCallback) : Validator.Single<String?> {
    override fun validate(input: String?) {
        when {
            input == null || StringValidation.isEmpty(input) -> callback.addressLine1IsEmpty()
            // Input is non-null here, so the smart cast allows length; for example, 31 characters
            // reports the length error and exactly 30 passes.
            input.length > ADDRESS_LINE_MAX_LENGTH -> callback.addressLine1ExceedsMaxLength()
            else -> callback.isValid()
        }
    }

    companion object {
        private const val ADDRESS_LINE_MAX_LENGTH = 30
    }
}
