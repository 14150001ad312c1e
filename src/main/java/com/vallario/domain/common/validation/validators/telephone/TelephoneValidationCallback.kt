/*
 * Outcomes for telephone validation: empty, invalid number, and the inherited valid result.
 */
package com.vallario.domain.common.validation.validators.telephone

import com.vallario.domain.common.validation.ValidationCallback

interface TelephoneValidationCallback : ValidationCallback {
    fun isEmpty()
    fun isNotValid()
}
