/*
 * Adapts PostcodeValidatorV2's callback to PostcodeCallback: each validate call builds a fresh
 * validator and forwards its four outcomes one to one to the callback given at construction.
 */
package postcode

import com.vallario.domain.common.validation.validators.postcode.PostcodeValidationCallback
import com.vallario.domain.common.validation.validators.postcode.PostcodeValidatorV2

/** Checks a postcode against its country's pattern ([PostcodeValidatorV2]) and reports one outcome. */
class PostcodeValidator(private val callback: PostcodeCallback) {

    fun validate(postcode: String?, countryCode: String?) {
        PostcodeValidatorV2(object : PostcodeValidationCallback {
            // V2's countryIsEmpty becomes postcodeCountryMissing, while the other three outcomes
            // keep their names.
            override fun countryIsEmpty() = callback.postcodeCountryMissing()
            override fun postcodeIsEmpty() = callback.postcodeIsEmpty()
            override fun postcodeIsInvalid() = callback.postcodeIsInvalid()
            override fun isValid() = callback.isValid()
        }).validate(postcode, countryCode)
    }
}
