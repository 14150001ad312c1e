/*
 * Contract for checking a town name, reported as a Result.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateTownUseCase {
    operator fun invoke(town: String): Result<Boolean>
}
