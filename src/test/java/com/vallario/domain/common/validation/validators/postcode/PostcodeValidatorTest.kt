/*
 * Checks PostcodeValidator.validatePostcode against postcodes for several country codes.
 */
package com.vallario.domain.common.validation.validators.postcode

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PostcodeValidatorTest {

    @Test
    fun checksAPostcodeByItsCountryAndLetsUnknownCountriesPass() {
        // A lower-case postcode and a lower-case country code are both accepted.
        assertTrue(PostcodeValidator.validatePostcode("sw1a 1aa", "gb"))
        assertFalse(PostcodeValidator.validatePostcode("12345", "GB"))
        assertTrue(PostcodeValidator.validatePostcode("1012 AB", "nl"))
        assertFalse(PostcodeValidator.validatePostcode("ABCDE", "de"))
        // An unknown country code accepts any text.
        assertTrue(PostcodeValidator.validatePostcode("anything", "zz"))
    }
}
