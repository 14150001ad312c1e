/*
 * Returns whatever the repository's peekCustomer reports, synchronously and without suspending,
 * and passes a null result straight through.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository

class GetCachedCustomerUseCaseDefault(
    val customerRepository: CustomerRepository
) : GetCachedCustomerUseCase {

    override fun invoke(): Customer? {
        return customerRepository.peekCustomer()
    }
}
