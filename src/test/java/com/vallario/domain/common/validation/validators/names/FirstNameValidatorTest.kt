/*
 * Checks which FirstNameValidator callback fires for each kind of name; verdict records the last
 * callback called as a short word.
 */
package com.vallario.domain.common.validation.validators.names

import org.junit.Assert.assertEquals
import org.junit.Test

class FirstNameValidatorTest {

    private fun verdict(name: String?): String {
        var seen = ""
        FirstNameValidator(object : FirstNameValidationCallback {
            override fun firstNameIsEmpty() { seen = "empty" }
            override fun firstNameExceedMaxLength() { seen = "too long" }
            override fun firstNameIsInvalid() { seen = "invalid" }
            override fun firstNameContainsNumber() { seen = "number" }
            override fun isValid() { seen = "valid" }
        }).validate(name)
        return seen
    }

    @Test
    fun refusesEmptyLongAndNumberedNamesAndAcceptsAPlainOne() {
        assertEquals("empty", verdict(""))
        // Null is treated the same as an empty name.
        assertEquals("empty", verdict(null))
        // Length is checked before digits, so a long name with digits reports its length.
        assertEquals("too long", verdict("A".repeat(30) + "1"))
        // A three-character name with a digit is under the length limit, so the digit is what gets
        // reported.
        assertEquals("number", verdict("Jo3"))
        assertEquals("valid", verdict("Joanna"))
    }
}
