/*
 * Contract for validating a whole postal address in one call. Every field is nullable, so callers
 * may leave any of them out.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateAddressUseCase {
    operator fun invoke(address1 : String?,
                        address2 : String?,
                        town : String?,
                        county: String?,
                        postcode: String?,
                        country: String?): Result<Boolean>
}
