/*
 * Reads the id from CustomerRepository.getCustomerId and turns a null into an empty string, so
 * callers never receive null.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

class GetCustomerIdUseCaseDefault(
    private val customerRepository: CustomerRepository
) : GetCustomerIdUseCase {

    override operator fun invoke(): String = customerRepository.getCustomerId() ?: ""
}
