/*
 * Receives date-of-birth outcomes: missing date, below the required age, or the inherited isValid.
 */
package com.vallario.domain.common.validation.validators.dateofbirth

import com.vallario.domain.common.validation.ValidationCallback

interface DateOfBirthValidationCallback : ValidationCallback{
    fun dobEmpty()
    fun isUnderMinimumAge()
}
