/*
 * Turns the callback-style AddressLine1Validator into a Result. The validator reports its verdict
 * through one of three callbacks, and each callback overwrites a local result that is returned
 * once validate finishes.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.addressline.AddressLine1Validator
import com.vallario.domain.common.validation.validators.addressline.AddressLine1ValidationCallback
import com.vallario.domain.exception.address.AddressLine1EmptyException
import com.vallario.domain.exception.address.AddressLine1ExceedsMaxLengthException

class ValidateAddress1UseCaseDefault: ValidateAddress1UseCase {
    override operator fun invoke(address1: String) : Result<Boolean> {
        // Starts as success, so input that triggers no callback counts as valid. If the validator
        // calls several callbacks before validate returns, the last one decides the result.
        var result : Result<Boolean> = Result.Success(true)
        AddressLine1Validator(object : AddressLine1ValidationCallback{
            override fun addressLine1ExceedsMaxLength() {
                result = Result.Error(AddressLine1ExceedsMaxLengthException())
            }

            override fun addressLine1IsEmpty() {
                result = Result.Error(AddressLine1EmptyException())
            }

            override fun isValid() {
                result = Result.Success(true)
            }
        }).validate(address1)

        return result
    }
}
