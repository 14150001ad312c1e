/*
 * Contract for checking a password chosen when creating an account.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidatePasswordForCreateAccountUseCase {
    operator fun invoke(password: String): Result<Boolean>
}
