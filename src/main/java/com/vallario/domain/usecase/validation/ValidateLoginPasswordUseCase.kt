/*
 * Contract for checking a password entered at login.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateLoginPasswordUseCase {
    operator fun invoke(password: String): Result<Boolean>
}
