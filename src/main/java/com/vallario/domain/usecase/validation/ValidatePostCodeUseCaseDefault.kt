/*
 * Checks a postcode for a given country through PostcodeValidatorV2 and maps its four callbacks
 * onto Result. A valid postcode becomes Success(true), while an invalid postcode, an empty
 * postcode and a missing country each become Error with their own address exception.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.postcode.PostcodeValidationCallback
import com.vallario.domain.common.validation.validators.postcode.PostcodeValidatorV2
import com.vallario.domain.exception.address.PostcodeCountryMissingException
import com.vallario.domain.exception.address.PostcodeIsEmptyException
import com.vallario.domain.exception.address.PostcodeIsInvalidException

class ValidatePostCodeUseCaseDefault : ValidatePostCodeUseCase {

    override operator fun invoke(postCode: String, country: String?): Result<Boolean> {
        var validationResult: Result<Boolean> = Result.Success(true)
        // country goes to validate as given, null included. What counts as a missing country is
        // left to the validator, and this class only maps countryIsEmpty to
        // PostcodeCountryMissingException.
        PostcodeValidatorV2(object : PostcodeValidationCallback {
            override fun isValid() {
                validationResult = Result.Success(true)
            }

            override fun postcodeIsInvalid() {
                validationResult = Result.Error(PostcodeIsInvalidException())
            }

            override fun postcodeIsEmpty() {
                validationResult = Result.Error(PostcodeIsEmptyException())
            }

            override fun countryIsEmpty() {
                validationResult = Result.Error(PostcodeCountryMissingException())
            }

        }).validate(postCode, country)

        return validationResult
    }
}
