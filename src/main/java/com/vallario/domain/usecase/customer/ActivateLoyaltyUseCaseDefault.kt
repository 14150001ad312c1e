package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository

/**
 * The default implementation of [ActivateLoyaltyUseCase] with repository request
 *
 * @property customerRepository the repository for customer related data
 */
class ActivateLoyaltyUseCaseDefault(
    val customerRepository: CustomerRepository
) : ActivateLoyaltyUseCase {

    /**
     * Activates the loyalty program for the current customer.
     *
     * @return a [Result] object containing the updated [Customer] object, or error info.
     */
    override suspend fun invoke(): Result<Customer> {
        // The updated Customer comes from the repository response; this use case neither caches
        // nor refreshes it and passes any error straight through.
        return customerRepository.activateLoyalty()
    }
}
