package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

/**
 * Interface for a use case that activates the loyalty program for a customer.
 */
interface ActivateLoyaltyUseCase {
    /**
     * Activates the loyalty program for the current customer.
     * @return a [Result] object containing the updated [Customer] object, or error info.
     */
    suspend operator fun invoke(): Result<Customer>
}
