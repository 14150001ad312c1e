/*
 * Turns CountyValidator's callbacks into a Result, passing both nullable values straight through.
 * Each callback overwrites a local result, which is returned after validate ends.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.county.CountyValidationCallback
import com.vallario.domain.common.validation.validators.county.CountyValidator
import com.vallario.domain.exception.address.CountyExceedingLimitException
import com.vallario.domain.exception.address.CountyIsEmptyException

class ValidateCountyUseCaseDefault: ValidateCountyUseCase {
    override operator fun invoke(
        county: String?,
        countryCode: String?
    ): Result<Boolean> {
        // Success unless the validator calls a failure callback. With no callback at all, the
        // county is accepted.
        var result : Result<Boolean> = Result.Success(true)
        CountyValidator(object : CountyValidationCallback{
            override fun countyExceedingLimit() {
                result = Result.Error(CountyExceedingLimitException())
            }

            override fun countyIsEmpty() {
                result = Result.Error(CountyIsEmptyException())
            }

            override fun isValid() {
                result = Result.Success(true)
            }
        }).validate(county, countryCode)

        return result
    }
}
