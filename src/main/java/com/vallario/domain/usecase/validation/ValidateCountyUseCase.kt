/*
 * Contract for checking a county together with a country code; either may be null.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateCountyUseCase {
    operator fun invoke(
        county: String?,
        countryCode: String?
    ): Result<Boolean>
}
