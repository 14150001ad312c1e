/*
 * Reports exactly one callback, checking the country first, then the postcode, then the format.
 * When both inputs are empty, only countryIsEmpty fires.
 */
package com.vallario.domain.common.validation.validators.postcode

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.expressions.StringValidation

class PostcodeValidatorV2(private val callback: PostcodeValidationCallback): Validator.Postcode {
    override fun validate(postcode: String?, countryCode: String?) {
        if (countryCode.isNullOrEmpty()) {
            callback.countryIsEmpty()
            return
        }
        if (postcode.isNullOrEmpty()) {
            callback.postcodeIsEmpty()
            return
        }
        // Trimming removes leading and trailing characters up to space. So a whitespace-only
        // postcode passes the empty check but reaches the format check as "".
        if (!StringValidation.isValidPostcode(
                postcode.trim { it <= ' ' },
                countryCode
            )
        ) {
            callback.postcodeIsInvalid()
            return
        }
        callback.isValid()
    }
}
