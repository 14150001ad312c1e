/*
 * Validates the email first and asks the customer repository to reset the password only when
 * validation succeeds.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.ResetPasswordResult
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.validation.ValidateEmailUseCase

import kotlinx.coroutines.coroutineScope

class ResetPasswordUseCaseDefault(
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val customerRepository: CustomerRepository,
) : ResetPasswordUseCase {
    override suspend fun invoke(email: String): Result<ResetPasswordResult> {
        return coroutineScope {
            // A validation error is rewrapped with its throwable, so the repository is never
            // called for a rejected email, and the validator's success value is discarded.
            when (val result = validateEmailUseCase(email)) {
                is Result.Error -> Result.Error(result.throwable)
                is Result.Success -> customerRepository.resetPassword(email)
            }
        }
    }
}
