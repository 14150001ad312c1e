package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository

/**
 * Implementation of the [CacheCustomerUseCase] interface.
 *
 * @param customerRepository the repository to use for caching the customer
 */
class CacheCustomerUseCaseDefault(
    private val customerRepository: CustomerRepository
) : CacheCustomerUseCase {

    /**
     * Invokes the use case to cache the customer in the repository.
     * @param customer The customer to be cached.
     */
    override fun invoke(customer: Customer) {
        // Writes the given customer to the repository as is; no validation or merge with an
        // existing customer happens here.
        customerRepository.setCustomer(customer = customer)
    }
}
