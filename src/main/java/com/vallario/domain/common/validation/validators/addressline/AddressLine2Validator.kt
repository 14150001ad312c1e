/*
 * Validates an optional second address line, making exactly one callback per validate call.
 */
package com.vallario.domain.common.validation.validators.addressline

import com.vallario.domain.common.validation.Validator

class AddressLine2Validator(private val callback: AddressLine2ValidationCallback) : Validator.Single<String?> {

    override fun validate(input: String?) {
        when {
            // A null line counts as valid because the field is optional, and an empty string also
            // reaches isValid through the else branch.
            input == null -> callback.isValid()
            input.length > ADDRESS_LINE_MAX_LENGTH -> callback.addressLine2ExceedsMaxLength()
            else -> callback.isValid()
        }
    }

    companion object {
        private const val ADDRESS_LINE_MAX_LENGTH = 30
    }
}
