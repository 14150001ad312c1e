/*
 * Returns the customer that peekCustomer already holds, wrapped as success, and fetches details
 * from the repository only when the peek yields null.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository

class PeekOrGetCustomerUseCaseDefault(
    private val customerRepository: CustomerRepository
) : PeekOrGetCustomerUseCase {
    /**
     * When the peek is null, the Result from getCustomerDetails is returned unchanged.
     */
    override suspend fun invoke(): Result<Customer> =
        customerRepository.peekCustomer()?.let { customer ->
            Result.Success(customer)
        } ?: customerRepository.getCustomerDetails()
}
