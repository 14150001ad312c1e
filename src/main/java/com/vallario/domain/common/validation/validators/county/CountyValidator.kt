/*
 * Validates a county in the context of a country code, making exactly one callback per validate
 * call; branches run in order and the first match wins.
 */
package com.vallario.domain.common.validation.validators.county

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.expressions.StringValidation

class CountyValidator(private val callback: CountyValidationCallback) : Validator.County {
    override fun validate(input: String?, countryCode: String?) {
        // The nullable equals returns false for a null countryCode, so the county is then
        // optional.
        when {
            // County is only required for Ireland
            countryCode.equals("IE", ignoreCase = true) && StringValidation.isEmpty(input) ->
                callback.countyIsEmpty()
            // The limit holds for every country; for example, a 31-character county reports
            // countyExceedingLimit, while null or anything up to 30 characters falls through to
            // isValid.
            input != null && input.length > MAX_LENGTH -> callback.countyExceedingLimit()
            else -> callback.isValid()
        }
    }

    companion object {
        private const val MAX_LENGTH = 30
    }
}
