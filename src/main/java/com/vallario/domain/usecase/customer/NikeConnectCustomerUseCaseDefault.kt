/*
 * Forwards the connect request to the repository inside a coroutineScope and returns its Result
 * unchanged, with no validation or side effects of its own. Unlike in the sibling use cases, the
 * repository is exposed as a public property.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.NikeConnectRequest
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.coroutineScope

class NikeConnectCustomerUseCaseDefault(
    val customerRepository: CustomerRepository
) : NikeConnectCustomerUseCase {
    override suspend operator fun invoke(nikeConnectRequest: NikeConnectRequest): Result<Customer> {
        return coroutineScope {
            customerRepository.nikeConnect(nikeConnectRequest)
        }
    }
}
