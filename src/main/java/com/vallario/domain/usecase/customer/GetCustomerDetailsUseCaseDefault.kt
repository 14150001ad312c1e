/*
 * Loads customer details by calling customerRepository.getCustomerDetails inside coroutineScope.
 * The repository's Result is returned as is, and an exception from that call propagates out of
 * invoke.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.coroutineScope

class GetCustomerDetailsUseCaseDefault(
    val customerRepository: CustomerRepository
) : GetCustomerDetailsUseCase {

    override suspend fun invoke(): Result<Customer> = coroutineScope {
        customerRepository.getCustomerDetails()
    }
}
