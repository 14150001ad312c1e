/*
 * Outcomes for town validation: an empty town, or the inherited valid result.
 */
package com.vallario.domain.common.validation.validators.town

import com.vallario.domain.common.validation.ValidationCallback

interface TownValidationCallback : ValidationCallback {
    fun townIsEmpty()
}
