/*
 * Resolves a customer by id, preferring the customer the repository already holds and otherwise
 * falling back to a guest lookup.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.customer.NoCustomerFoundException
import com.vallario.domain.repositories.CustomerRepository

class GetCustomerByIdUseCaseDefault(
    private val customerRepository: CustomerRepository
) : GetCustomerByIdUseCase {

    override suspend fun invoke(id: String?): Result<Customer> {
        // Cache hit: if the held ID is "A" and the id is "A", the held customer is returned with
        // no repository call. A held customer whose ID is null never matches.
        customerRepository.peekCustomer()?.let { customer ->
            customer.ID?.takeIf { it == id }?.let {
                return Result.Success(customer)
            }
        }

        // On a miss, a non-null id goes to getGuestCustomerDetails, and a null id yields
        // NoCustomerFoundException.
        return id?.let {
            customerRepository.getGuestCustomerDetails(id)
        } ?: Result.Error(NoCustomerFoundException())
    }
}
