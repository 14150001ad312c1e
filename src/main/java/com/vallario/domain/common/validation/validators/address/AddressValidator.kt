/*
 * Validates an address, or an address together with a first and last name, by running one field
 * validator after another. Each private helper resets its own flag and builds a fresh field
 * validator with an anonymous callback. That callback passes failures on to the caller's callbacks
 * and sets the flag only on isValid; the helper then returns the flag. Both public validate
 * methods join the helpers with &&, so checking stops at the first failing field. Only that
 * field's error callback fires.
 */
package com.vallario.domain.common.validation.validators.address

import com.vallario.domain.common.validation.Validator
import com.vallario.domain.common.validation.validators.addressline.AddressLine1ValidationCallback
import com.vallario.domain.common.validation.validators.addressline.AddressLine1Validator
import com.vallario.domain.common.validation.validators.addressline.AddressLine2ValidationCallback
import com.vallario.domain.common.validation.validators.addressline.AddressLine2Validator
import com.vallario.domain.common.validation.validators.county.CountyValidationCallback
import com.vallario.domain.common.validation.validators.county.CountyValidator
import com.vallario.domain.common.validation.validators.names.FirstNameValidationCallback
import com.vallario.domain.common.validation.validators.names.FirstNameValidator
import com.vallario.domain.common.validation.validators.names.SecondNameValidationCallback
import com.vallario.domain.common.validation.validators.names.SecondNameValidator
import com.vallario.domain.common.validation.validators.postcode.PostcodeValidationCallback
import com.vallario.domain.common.validation.validators.postcode.PostcodeValidatorV2
import com.vallario.domain.common.validation.validators.town.TownValidationCallback
import com.vallario.domain.common.validation.validators.town.TownValidator

class AddressValidator(
    private val addressValidationCallback: AddressValidationCallback,
    private val firstNameValidationCallback: FirstNameValidationCallback? = null,
    private val secondNameValidationCallback: SecondNameValidationCallback? = null
) : Validator.Address, Validator.AddressWithName {
    /**
     * These flags hold only the result of the most recent check of each field. They exist so the
     * anonymous callbacks can write a result that the helper reads back.
     */
    private var addressLine1Valid = false
    private var addressLine2Valid = false
    private var townValid = false
    private var countyValid = false
    private var postcodeValid = false
    private var firstNameValid = false
    private var secondNameValid = false

    /**
     * The flag is read straight after validate returns, so only an isValid call made during
     * validate counts. Resetting it first keeps a pass from an earlier call from leaking into this
     * result.
     */
    private fun addressLine1Valid(firstLine: String?): Boolean {
        addressLine1Valid = false
        AddressLine1Validator(object : AddressLine1ValidationCallback {
            override fun addressLine1ExceedsMaxLength() {
                addressValidationCallback.addressLine1ExceedsMaxLength()
            }

            override fun addressLine1IsEmpty() {
                addressValidationCallback.addressLine1IsEmpty()
            }

            override fun isValid() {
                addressLine1Valid = true
            }
        }).validate(firstLine)
        return addressLine1Valid
    }

    private fun addressLine2Valid(secondLine: String?): Boolean {
        addressLine2Valid = false
        AddressLine2Validator(object : AddressLine2ValidationCallback {
            override fun addressLine2ExceedsMaxLength() {
                addressValidationCallback.addressLine2ExceedsMaxLength()
            }

            override fun isValid() {
                addressLine2Valid = true
            }
        }).validate(secondLine)
        return addressLine2Valid
    }

    /**
     * The name callbacks are optional and called with ?. so when none is given a failing name
     * returns false and reports nothing. The two name helpers are used only by the
     * name-and-address overload.
     */
    private fun firstNameValid(firstName: String?): Boolean {
        firstNameValid = false
        FirstNameValidator(object : FirstNameValidationCallback {
            override fun firstNameContainsNumber() {
                firstNameValidationCallback?.firstNameContainsNumber()
            }

            override fun firstNameExceedMaxLength() {
                firstNameValidationCallback?.firstNameExceedMaxLength()
            }

            override fun firstNameIsEmpty() {
                firstNameValidationCallback?.firstNameIsEmpty()
            }

            override fun firstNameIsInvalid() {
                firstNameValidationCallback?.firstNameIsInvalid()
            }

            override fun isValid() {
                firstNameValid = true
            }
        }).validate(firstName)
        return firstNameValid
    }

    private fun secondNameValid(secondName: String?): Boolean {
        secondNameValid = false
        SecondNameValidator(object : SecondNameValidationCallback {
            override fun isValid() {
                secondNameValid = true
            }

            override fun secondNameContainsNumber() {
                secondNameValidationCallback?.secondNameContainsNumber()
            }

            override fun secondNameExceedMaxLength() {
                secondNameValidationCallback?.secondNameExceedMaxLength()
            }

            override fun secondNameIsEmpty() {
                secondNameValidationCallback?.secondNameIsEmpty()
            }

            override fun secondNameIsInvalid() {
                secondNameValidationCallback?.secondNameIsInvalid()
            }
        }).validate(secondName)
        return secondNameValid
    }

    /**
     * Same pattern as the other helpers: an empty town is forwarded to the address callback, and
     * the flag is set only on success.
     */
    private fun townValid(town: String?): Boolean {
        townValid = false
        TownValidator(object : TownValidationCallback {
            override fun isValid() {
                townValid = true
            }

            override fun townIsEmpty() {
                addressValidationCallback.townIsEmpty()
            }
        }).validate(town)
        return townValid
    }

    private fun countyValid(county: String?, selectedCountryCode: String?): Boolean {
        countyValid = false
        CountyValidator(object : CountyValidationCallback {
            override fun countyExceedingLimit() {
                addressValidationCallback.countyExceedingLimit()
            }

            override fun countyIsEmpty() {
                addressValidationCallback.countyIsEmpty()
            }

            override fun isValid() {
                countyValid = true
            }
        }).validate(county, selectedCountryCode)
        return countyValid
    }

    /**
     * Postcode failures, including an empty country, are reported through the address callback.
     */
    private fun postcodeValid(postcode: String?, selectedCountryCode: String?): Boolean {
        postcodeValid = false
        PostcodeValidatorV2(object : PostcodeValidationCallback {
            override fun countryIsEmpty() {
                addressValidationCallback.countryIsEmpty()
            }

            override fun postcodeIsEmpty() {
                addressValidationCallback.postcodeIsEmpty()
            }

            override fun postcodeIsInvalid() {
                addressValidationCallback.postcodeIsInvalid()
            }

            override fun isValid() {
                postcodeValid = true
            }
        }).validate(postcode, selectedCountryCode)
        return postcodeValid
    }

    override fun validate(
        firstLine: String?,
        secondLine: String?,
        town: String?,
        county: String?,
        postcode: String?,
        selectedCountryCode: String?
    ): Boolean = addressLine1Valid(firstLine) && addressLine2Valid(secondLine) &&
        townValid(town) && postcodeValid(postcode, selectedCountryCode) &&
        countyValid(county, selectedCountryCode)

    /**
     * Checks the first name and then the last name before the same address sequence as the other
     * overload. A failing first name stops everything that follows. The non-null String arguments
     * go into helpers that accept nulls.
     */
    override fun validate(
        firstName: String,
        lastName: String,
        addressLine1: String,
        secondLine: String?,
        town: String,
        county: String,
        postcode: String,
        selectedCountryCode: String
    ): Boolean = firstNameValid(firstName) &&
        secondNameValid(lastName) &&
        addressLine1Valid(addressLine1) &&
        addressLine2Valid(secondLine) &&
        townValid(town) &&
        postcodeValid(postcode, selectedCountryCode) &&
        countyValid(county, selectedCountryCode)
}
