/*
 * Disconnects the customer by running customerRepository.nikeDisconnect inside coroutineScope. The
 * block's value, which is the repository's Result, becomes the result of invoke, and an exception
 * thrown in the block propagates to the caller.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.coroutineScope

class DisConnectCustomerUseCaseDefault(
    val customerRepository: CustomerRepository
) : DisConnectCustomerUseCase {

    override suspend fun invoke(): Result<Customer> = coroutineScope {
        customerRepository.nikeDisconnect()
    }
}
