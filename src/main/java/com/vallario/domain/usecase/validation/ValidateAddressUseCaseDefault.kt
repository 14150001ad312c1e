/*
 * Validates all six address fields in one pass by turning AddressValidator's callbacks into a
 * single Result. Each failure callback maps to its own exception type and overwrites one shared
 * local result, which is returned after validate completes. Only one variable is kept, so if the
 * validator reports several problems, the caller sees only the last one reported.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.address.AddressValidationCallback
import com.vallario.domain.common.validation.validators.address.AddressValidator
import com.vallario.domain.exception.address.AddressLine1EmptyException
import com.vallario.domain.exception.address.AddressLine1ExceedsMaxLengthException
import com.vallario.domain.exception.address.AddressLine2ExceedsMaxLengthException
import com.vallario.domain.exception.address.CountyExceedingLimitException
import com.vallario.domain.exception.address.CountyIsEmptyException
import com.vallario.domain.exception.address.PostcodeCountryMissingException
import com.vallario.domain.exception.address.PostcodeIsEmptyException
import com.vallario.domain.exception.address.PostcodeIsInvalidException
import com.vallario.domain.exception.address.TownIsEmptyException

class ValidateAddressUseCaseDefault: ValidateAddressUseCase {
    override operator fun invoke(address1 : String?,
                        address2 : String?,
                        town : String?,
                        county: String?,
                        postcode: String?,
                        country: String?
    ): Result<Boolean> {
        // Starts as success, so an address for which the validator raises no callback is accepted.
        var result : Result<Boolean> = Result.Success(true)
        // The fields, nulls included, go to the validator exactly as received. This method does no
        // checks of its own.
        AddressValidator(object : AddressValidationCallback{
            override fun addressLine1ExceedsMaxLength() {
                result = Result.Error(AddressLine1ExceedsMaxLengthException())
            }

            override fun addressLine1IsEmpty() {
                result = Result.Error(AddressLine1EmptyException())
            }

            override fun addressLine2ExceedsMaxLength() {
                result = Result.Error(AddressLine2ExceedsMaxLengthException())
            }

            // There is no separate country exception in this mapping. An empty country yields
            // PostcodeCountryMissingException.
            override fun countryIsEmpty() {
                result = Result.Error(PostcodeCountryMissingException())
            }

            override fun countyExceedingLimit() {
                result = Result.Error(CountyExceedingLimitException())
            }

            override fun countyIsEmpty() {
                result = Result.Error(CountyIsEmptyException())
            }

            // isValid sets the result back to success. If the validator reported an error and then
            // called isValid, the method would return success, so the order of the callbacks
            // matters.
            override fun isValid() {
                result = Result.Success(true)
            }

            override fun postcodeIsEmpty() {
                result = Result.Error(PostcodeIsEmptyException())
            }

            override fun postcodeIsInvalid() {
                result = Result.Error(PostcodeIsInvalidException())
            }

            override fun townIsEmpty() {
                result = Result.Error(TownIsEmptyException())
            }

        }).validate(address1, address2, town, county, postcode, country)

        return result
    }
}
