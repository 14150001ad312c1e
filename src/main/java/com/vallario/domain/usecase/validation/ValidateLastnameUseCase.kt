/*
 * Contract for checking a last name string and returning the outcome as a Result.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateLastnameUseCase {
    operator fun invoke(lastName: String): Result<Boolean>
}
