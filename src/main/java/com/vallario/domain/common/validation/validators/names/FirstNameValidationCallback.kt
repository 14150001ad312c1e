/*
 * Receives first-name validation outcomes, with one method per failure kind plus the inherited
 * isValid.
 */
package com.vallario.domain.common.validation.validators.names

import com.vallario.domain.common.validation.ValidationCallback

interface FirstNameValidationCallback : ValidationCallback {
    fun firstNameIsEmpty()
    fun firstNameExceedMaxLength()
    fun firstNameIsInvalid()
    fun firstNameContainsNumber()
}
