/*
 * Stateless regex helpers for user input; every call compiles its pattern again.
 */
package com.vallario.domain.common.validation.expressions

import java.util.Locale
import java.util.regex.Pattern

object StringValidation {
    private const val CONTAINS_NUMBER_REGEX = "([0-9])"
    /**
     * Anchored at both ends, so find() must cover the whole input: an optional "+" followed by 8
     * to 14 digits, dots or dashes. For example, "+44-20.1234" has 10 characters after the "+" and
     * passes.
     */
    private const val GLOBAL_PHONE_NUMBER_REGEX = "^[\\+]?[0-9.-]{8,14}$"
    /**
     * Used with matches(), so the whole input must be the address.
     */
    private const val VALID_EMAIL_REGEX =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

    // Treats null as empty and ignores leading/trailing characters up to and including space
    fun isEmpty(string: String?): Boolean = string == null || string.trim { it <= ' ' }.isEmpty()

    fun isValidEmail(email: String?): Boolean =
        Pattern.compile(VALID_EMAIL_REGEX).matcher(email).matches()

    /**
     * The caller supplies the pattern, and find() accepts any matching substring unless that
     * pattern is anchored.
     */
    fun isValidPassword(regexPattern: String?, password: String?): Boolean =
        Pattern.compile(regexPattern).matcher(password).find()

    fun isValidPhoneNumber(phoneNumber: String?): Boolean =
        Pattern.compile(GLOBAL_PHONE_NUMBER_REGEX).matcher(phoneNumber).find()

    /**
     * True if the input contains at least one ASCII digit anywhere.
     */
    fun containsNumbers(string: String?): Boolean =
        Pattern.compile(CONTAINS_NUMBER_REGEX).matcher(string).find()

    /**
     * Upper-cases both the country code and the postcode with the UK locale, then searches the
     * postcode with the pattern PostcodeRegEx gives for that code.
     */
    fun isValidPostcode(postcode: String, countryCode: String): Boolean {
        return try {
            val countryCodeString = countryCode.uppercase(Locale.UK)
            Pattern.compile(PostcodeRegEx.valueOf(countryCodeString).regex())
                .matcher(postcode.uppercase(Locale.UK)).find()
        } catch (iea: IllegalArgumentException) {
            // Any IllegalArgumentException is treated as a pass. That includes a failed lookup and
            // a PatternSyntaxException from compiling the pattern.
            true
        }
    }
}
