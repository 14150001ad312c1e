/*
 * Reports each town to its callback as either townIsEmpty or isValid; emptiness is the only rule
 * applied.
 */
package com.vallario.domain.common.validation.validators.town

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.expressions.StringValidation

class TownValidator(private val callback: TownValidationCallback) : Validator.Single<String?> {
    override fun validate(town: String?) {
        when {
            // Any non-empty value passes.
            StringValidation.isEmpty(town) -> callback.townIsEmpty()
            else -> callback.isValid()
        }
    }
}
