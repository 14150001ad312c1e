/*
 * Contract for checking an email address string.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateEmailUseCase {
    operator fun invoke(email: String): Result<Boolean>
}
