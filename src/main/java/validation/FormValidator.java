/*
 * Validates a postal address form field by field and reports the first failure. Each private check
 * clears its flag, runs one validator with an anonymous callback that forwards errors to a
 * listener and sets the flag on isValid, then returns the flag. validate chains the checks with
 * &&, so evaluation stops at the first invalid field and later fields report nothing. Name errors
 * go to the two name callbacks, and every other error goes to errorListener.
 */
package validation;

import com.vallario.domain.common.validation.validators.addressline.AddressLine1ValidationCallback;
import com.vallario.domain.common.validation.validators.addressline.AddressLine1Validator;
import com.vallario.domain.common.validation.validators.addressline.AddressLine2ValidationCallback;
import com.vallario.domain.common.validation.validators.addressline.AddressLine2Validator;

import com.vallario.domain.common.validation.validators.county.CountyValidationCallback;
import com.vallario.domain.common.validation.validators.county.CountyValidator;

import app.validation.FirstNameCallback;
import app.validation.FirstNameValidator2;
import app.validation.SecondNameCallback;
import app.validation.SecondNameValidator2;

import postcode.PostcodeCallback;
import postcode.PostcodeValidator;

import com.vallario.domain.common.validation.validators.town.TownValidationCallback;
import com.vallario.domain.common.validation.validators.town.TownValidator;

public class FormValidator {

    final private ValidationListener errorListener;
    final private FirstNameCallback  firstNameListener;
    final private SecondNameCallback secondNameListener;

    /**
     * Per-field results written from inside callbacks; anonymous classes cannot assign a local
     * variable, so each outcome is carried in one of these fields.
     */
    private boolean firstNameValid;
    private boolean secondNameValid;
    private boolean addressLine1Valid;
    private boolean addressLine2Valid;
    private boolean townValid;
    private boolean postcodeValid;
    private boolean countyValid;

    public FormValidator(ValidationListener errorListener,
                         FirstNameCallback firstNameListener,
                         SecondNameCallback secondNameListener) {
        this.errorListener = errorListener;
        this.firstNameListener = firstNameListener;
        this.secondNameListener = secondNameListener;
    }


    /**
     * Returns true only if the validator calls isValid before validate returns; a callback
     * delivered later is not seen, because the flag is read right away. Resetting the flag to
     * false first keeps a true from a previous run from leaking into this one.
     */
    private boolean validateAddressLine1(String addressLine1) {
        addressLine1Valid = false;
        new AddressLine1Validator(new AddressLine1ValidationCallback() {
            @Override
            public void addressLine1ExceedsMaxLength() {
                errorListener.addressLine1ExceedsMaxLength();
            }

            @Override
            public void addressLine1IsEmpty() {
                errorListener.addressLine1IsEmpty();
            }

            @Override
            public void isValid() {
                addressLine1Valid = true;
            }
        }).validate(addressLine1);

        return addressLine1Valid;
    }

    private boolean validateAddressLine2(String addressLine2) {
        addressLine2Valid = false;
        // This callback offers no empty-value case, only a length error and isValid.
        new AddressLine2Validator(new AddressLine2ValidationCallback() {
            @Override
            public void addressLine2ExceedsMaxLength() {
                errorListener.addressLine2ExceedsMaxLength();
            }

            @Override
            public void isValid() {
                addressLine2Valid = true;
            }
        }).validate(addressLine2);

        return addressLine2Valid;
    }

    /**
     * Takes the country as well as the county text and hands both to CountyValidator.
     */
    private boolean validateCounty(String data, String country) {
        countyValid = false;

        new CountyValidator(new CountyValidationCallback() {
            @Override
            public void countyExceedingLimit() {
                errorListener.countyExceedingLimit();
            }

            @Override
            public void countyIsEmpty() {
                errorListener.countyIsEmpty();
            }

            @Override
            public void isValid() {
                countyValid = true;
            }
        }).validate(data, country);

        return countyValid;
    }

    private boolean validateFirstName(String data) {
        firstNameValid = false;
        // First-name errors go to firstNameListener rather than errorListener, since
        // ValidationListener does not include the name callbacks.
        new FirstNameValidator2(new FirstNameCallback() {
            @Override
            public void firstNameContainsNumber() {
                firstNameListener.firstNameContainsNumber();
            }

            @Override
            public void firstNameExceedMaxLength() {
                firstNameListener.firstNameExceedMaxLength();
            }

            @Override
            public void firstNameIsEmpty() {
                firstNameListener.firstNameIsEmpty();
            }

            @Override
            public void isValid() {
                firstNameValid = true;
            }
        }).validate(data);

        return firstNameValid;
    }

    /**
     * The same country value is also used for the county check in validate.
     */
    private boolean validatePostcode(String data, String country) {
        postcodeValid = false;
        new PostcodeValidator(new PostcodeCallback() {
            @Override
            public void isValid() {
                postcodeValid = true;
            }

            @Override
            public void postcodeCountryMissing() {
                errorListener.postcodeCountryMissing();
            }

            @Override
            public void postcodeIsEmpty() {
                errorListener.postcodeIsEmpty();
            }

            @Override
            public void postcodeIsInvalid() {
                errorListener.postcodeIsInvalid();
            }
        }).validate(data, country);
        return postcodeValid;
    }

    /**
     * Mirrors validateFirstName, forwarding errors to secondNameListener.
     */
    private boolean validateSecondName(String data) {
        secondNameValid = false;
        new SecondNameValidator2(new SecondNameCallback() {
            @Override
            public void isValid() {
                secondNameValid = true;
            }

            @Override
            public void secondNameContainsNumber() {
                secondNameListener.secondNameContainsNumber();
            }

            @Override
            public void secondNameExceedMaxLength() {
                secondNameListener.secondNameExceedMaxLength();
            }

            @Override
            public void secondNameIsEmpty() {
                secondNameListener.secondNameIsEmpty();
            }
        }).validate(data);

        return secondNameValid;
    }

    /**
     * Town reports only emptiness; whether any other input passes depends on TownValidator calling
     * isValid.
     */
    private boolean validateTown(String data) {
        townValid = false;
        new TownValidator(new TownValidationCallback() {
            @Override
            public void isValid() {
                townValid = true;
            }

            @Override
            public void townIsEmpty() {
                errorListener.townIsEmpty();
            }
        }).validate(data);

        return townValid;
    }

    /**
     * Order matters. For example, with an empty first name only firstNameIsEmpty is reported, and
     * no address, town, postcode or county validator runs. With all fields valid, all seven
     * validators run and the method returns true. city is checked as the town, and country feeds
     * both the postcode and county checks.
     */
    public boolean validate(final String firstName,
                            final String secondName,
                            final String addressLine1,
                            final String addressLine2,
                            final String city,
                            final String county,
                            final String postcode,
                            final String country) {
        // Each operand has side effects through listener calls, so the && short-circuit decides
        // which errors reach the listeners.
        return  (
                validateFirstName(firstName) &&
                validateSecondName(secondName) &&
                validateAddressLine1(addressLine1) &&
                validateAddressLine2(addressLine2) &&
                validateTown(city) &&
                validatePostcode(postcode, country) &&
                validateCounty(county, country));
    }
}
