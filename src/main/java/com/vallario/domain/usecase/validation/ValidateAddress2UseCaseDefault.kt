/*
 * Wraps AddressLine2Validator in a Result. Only an over-length line can fail here, because the
 * callback has no case for an empty line.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.addressline.AddressLine2Validator
import com.vallario.domain.common.validation.validators.addressline.AddressLine2ValidationCallback
import com.vallario.domain.exception.address.AddressLine2ExceedsMaxLengthException

class ValidateAddress2UseCaseDefault: ValidateAddress2UseCase {
    override operator fun invoke(address2: String) : Result<Boolean> {
        // Stays success unless a callback overwrites it. Only callbacks made before validate
        // returns count, and the latest of them wins.
        var result : Result<Boolean> = Result.Success(true)
        AddressLine2Validator(object : AddressLine2ValidationCallback{
            override fun addressLine2ExceedsMaxLength() {
                result = Result.Error(AddressLine2ExceedsMaxLengthException())
            }

            override fun isValid() {
                result = Result.Success(true)
            }
        }).validate(address2)

        return result
    }
}
