/*
 * Contract for checking a postcode against an optional country.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidatePostCodeUseCase {
    operator fun invoke(postCode: String, country: String?): Result<Boolean>
}
