/*
 * Declares a suspending operation with no arguments that yields a Boolean wrapped in Result.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result

interface ResetDataForNewCustomerUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
