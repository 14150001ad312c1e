/*
 * Passes the logged-in check straight to the customer repository and adds no logic of its own.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

class IsCustomerLoggedInUseCaseDefault(private val customerRepository: CustomerRepository) : IsCustomerLoggedInUseCase {

    override fun invoke(): Boolean =
        customerRepository.isLoggedIn()
}
