package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Customer

/**
 * Use case for caching the [Customer]'s details.
 */
interface CacheCustomerUseCase {
    /**
     * Caches the customer's details.
     *
     * @param customer the [Customer] object to be cached
     */
    operator fun invoke(customer: Customer)
}
