/*
 * Upper-cases both inputs and searches the postcode with the pattern looked up by country code. It
 * uses find, so an unanchored pattern may match anywhere in the postcode. An
 * IllegalArgumentException from the lookup or the compile returns true, so the postcode is
 * accepted.
 */
package com.vallario.domain.common.validation.validators.postcode

import com.vallario.domain.common.validation.expressions.PostcodeRegEx
import java.util.Locale
import java.util.regex.Pattern

object PostcodeValidator {
    fun validatePostcode(postcode: String, countryCode:String):Boolean {
        try {
            val postcodeRegex: Pattern =
                Pattern.compile(
                    PostcodeRegEx.valueOf(countryCode.uppercase(Locale.UK)).regex())
            if (!postcodeRegex.matcher(postcode.uppercase(Locale.UK)).find()) {
                return false
            }
        } catch (e: IllegalArgumentException) {
            return true
        }
        return true
    }
}
