/*
 * Validates a full customer account form in two stages. The personal fields go first to the
 * injected ValidateCustomerUseCase, and only if that succeeds are the names and address handed to
 * AddressValidator. AddressValidator reports through three callback objects (address, first name,
 * second name), and each writes into one local Result that is returned once validate finishes.
 * Errors from the first stage are passed back untouched, while address and name problems become
 * Result.Error wrapping a specific exception. Nothing is kept between calls apart from the
 * injected delegate.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.address.AddressValidationCallback
import com.vallario.domain.common.validation.validators.address.AddressValidator
import com.vallario.domain.common.validation.validators.names.FirstNameValidationCallback
import com.vallario.domain.common.validation.validators.names.SecondNameValidationCallback
import com.vallario.domain.exception.address.AddressLine1EmptyException
import com.vallario.domain.exception.address.AddressLine2ExceedsMaxLengthException
import com.vallario.domain.exception.address.CountyExceedingLimitException
import com.vallario.domain.exception.address.CountyIsEmptyException
import com.vallario.domain.exception.address.PostcodeCountryMissingException
import com.vallario.domain.exception.address.PostcodeIsEmptyException
import com.vallario.domain.exception.address.PostcodeIsInvalidException
import com.vallario.domain.exception.address.TownIsEmptyException
import com.vallario.domain.exception.validation.FirstNameContainsNumbersException
import com.vallario.domain.exception.validation.FirstNameEmptyException
import com.vallario.domain.exception.validation.FirstNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.FirstNameInvalidException
import com.vallario.domain.exception.validation.LastNameContainsNumbersException
import com.vallario.domain.exception.validation.LastNameEmptyException
import com.vallario.domain.exception.validation.LastNameExceedsMaxLengthException
import com.vallario.domain.exception.validation.LastNameInvalidException

class ValidateCustomerAccountAddressUseCaseDefault(
    private val validateCustomerUseCase: ValidateCustomerUseCase
) : ValidateCustomerAccountAddressUseCase {

    /**
     * Builds a fresh AddressValidator on each call and turns its callback reports into a Result.
     * Every callback assigns validationResult, so the callback invoked last decides the outcome.
     * For example, townIsEmpty followed by isValid would leave Success(true). If no callback
     * fires, the initial Success(true) is returned.
     */
    private fun isValidAddress(
        firstName: String,
        lastName: String,
        address1: String,
        address2: String,
        town: String,
        county: String,
        postcode: String,
        countryCode: String,
    ): Result<Boolean> {
        // Starts as Success so that a validator that reports nothing counts as a pass. It is a var
        // because the anonymous callbacks below capture it and reassign it.
        var validationResult: Result<Boolean> = Result.Success(true)
        // Arguments go in the order address callback, first-name callback, second-name callback;
        // validate then receives only the names and address fields, not the email, password or
        // phone.
        AddressValidator(
            object : AddressValidationCallback {
                override fun addressLine1ExceedsMaxLength() {
                    validationResult = Result.Error(AddressLine2ExceedsMaxLengthException())
                }

                override fun addressLine1IsEmpty() {
                    validationResult = Result.Error(AddressLine1EmptyException())
                }

                override fun addressLine2ExceedsMaxLength() {
                    validationResult = Result.Error(AddressLine2ExceedsMaxLengthException())
                }

                // A missing country is reported with PostcodeCountryMissingException rather than a
                // separate country exception.
                override fun countryIsEmpty() {
                    validationResult = Result.Error(PostcodeCountryMissingException())
                }

                override fun countyExceedingLimit() {
                    validationResult = Result.Error(CountyExceedingLimitException())
                }

                override fun countyIsEmpty() {
                    validationResult = Result.Error(CountyIsEmptyException())
                }

                // Resets the result to Success, which overwrites any error recorded by an earlier
                // callback in the same validate run.
                override fun isValid() {
                    validationResult = Result.Success(true)
                }

                override fun postcodeIsEmpty() {
                    validationResult = Result.Error(PostcodeIsEmptyException())
                }

                override fun postcodeIsInvalid() {
                    validationResult = Result.Error(PostcodeIsInvalidException())
                }

                override fun townIsEmpty() {
                    validationResult = Result.Error(TownIsEmptyException())
                }
            },
            object : FirstNameValidationCallback {
                // Name problems found by AddressValidator map onto the same first-name exception
                // types used by the other customer validations.
                override fun firstNameContainsNumber() {
                    validationResult = Result.Error(FirstNameContainsNumbersException())
                }

                override fun firstNameExceedMaxLength() {
                    validationResult = Result.Error(FirstNameExceedsMaxLengthException())
                }

                override fun firstNameIsEmpty() {
                    validationResult = Result.Error(FirstNameEmptyException())
                }

                override fun firstNameIsInvalid() {
                    validationResult = Result.Error(FirstNameInvalidException())
                }

                override fun isValid() {
                    validationResult = Result.Success(true)
                }
            },
            object : SecondNameValidationCallback {
                override fun isValid() {
                    validationResult = Result.Success(true)
                }

                // The validator's second name is the lastName argument, so its failures become
                // LastName exceptions.
                override fun secondNameContainsNumber() {
                    validationResult = Result.Error(LastNameContainsNumbersException())
                }

                override fun secondNameExceedMaxLength() {
                    validationResult = Result.Error(LastNameExceedsMaxLengthException())
                }

                override fun secondNameIsEmpty() {
                    validationResult = Result.Error(LastNameEmptyException())
                }

                override fun secondNameIsInvalid() {
                    validationResult = Result.Error(LastNameInvalidException())
                }
            }
        ).validate(
            firstName,
            lastName,
            address1,
            address2,
            town,
            county,
            postcode,
            countryCode
        )
        // Read only after validate returns, so callbacks must fire synchronously inside validate
        // for their assignments to be seen.
        return validationResult
    }

    /**
     * Runs the two stages in order: personal fields through validateCustomerUseCase, then names
     * and address. The names are passed to both stages.
     */
    override fun invoke(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String,
        confirmPassword: String,
        mobile: String,
        dateOfBirth: String?,
        optionalField: String?,
        address1: String,
        address2: String,
        town: String,
        county: String,
        postcode: String,
        countryCode: String
    ): Result<Boolean> {
        // Calls the delegate's invoke operator; dateOfBirth and optionalField pass through as
        // given, including null.
        val result = validateCustomerUseCase(
            firstName,
            lastName,
            emailAddress,
            password,
            confirmPassword,
            mobile,
            dateOfBirth,
            optionalField
        )
        // Address validation runs only on success, so when the personal fields fail, only that
        // first-stage error is reported.
        if (result is Result.Success) {
            return isValidAddress(
                firstName,
                lastName,
                address1,
                address2,
                town,
                county,
                postcode,
                countryCode
            )
        }
        if (result is Result.Error) return result

        return result
    }
}
