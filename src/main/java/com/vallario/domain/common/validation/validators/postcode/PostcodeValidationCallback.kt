/*
 * Adds postcode outcomes besides success: missing country, missing postcode, or wrong format.
 */
package com.vallario.domain.common.validation.validators.postcode

import com.vallario.domain.common.validation.ValidationCallback

interface PostcodeValidationCallback: ValidationCallback {
    fun countryIsEmpty()
    fun postcodeIsEmpty()
    fun postcodeIsInvalid()
}
