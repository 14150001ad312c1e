/*
 * Contract for checking a phone number, reported as a Result.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidatePhonenumberUseCase {
    operator fun invoke(phoneNumber: String): Result<Boolean>
}
