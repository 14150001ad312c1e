/*
 * Returns the repository's peekCustomer result without suspending, reading the same source as
 * GetCachedCustomerUseCaseDefault and passing null through.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository

class GetCustomerUseCaseDefault(
    private val customerRepository: CustomerRepository
) : GetCustomerUseCase {

    override operator fun invoke(): Customer? {
        return customerRepository.peekCustomer()
    }
}
