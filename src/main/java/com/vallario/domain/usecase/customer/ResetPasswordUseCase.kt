/*
 * Declares a suspending password-reset request for an email, yielding a Result of
 * ResetPasswordResult.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.ResetPasswordResult

interface ResetPasswordUseCase {
    suspend operator fun invoke(email: String): Result<ResetPasswordResult>
}
