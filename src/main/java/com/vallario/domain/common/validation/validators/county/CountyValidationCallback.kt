/*
 * Receives county validation outcomes: missing county, over-long county, or the inherited isValid.
 */
package com.vallario.domain.common.validation.validators.county

import com.vallario.domain.common.validation.ValidationCallback

interface CountyValidationCallback : ValidationCallback {
    fun countyIsEmpty()
    fun countyExceedingLimit()
}
