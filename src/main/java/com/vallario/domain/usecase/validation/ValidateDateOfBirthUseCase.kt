/*
 * Contract for checking a date of birth given as a string.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateDateOfBirthUseCase {
    operator fun invoke(dob: String): Result<Boolean>
}
