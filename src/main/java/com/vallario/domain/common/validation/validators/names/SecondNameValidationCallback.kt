/*
 * Receives second-name validation outcomes, with one method per failure kind plus the isValid
 * method inherited from ValidationCallback.
 */
package com.vallario.domain.common.validation.validators.names

import com.vallario.domain.common.validation.ValidationCallback

interface SecondNameValidationCallback : ValidationCallback {
    fun secondNameIsEmpty()
    fun secondNameExceedMaxLength()
    fun secondNameIsInvalid()
    fun secondNameContainsNumber()
}
