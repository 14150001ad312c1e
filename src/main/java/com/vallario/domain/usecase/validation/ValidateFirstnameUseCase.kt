/*
 * Contract for checking a first name string.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateFirstnameUseCase {
    operator fun invoke(firstName: String): Result<Boolean>
}
