/*
 * Inspects the stored customer and returns false only when a birth date is set and both names are
 * longer than one character.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

class IsCustomerAccountValidUseCaseDefault(
    private val customerRepository: CustomerRepository
) : IsCustomerAccountValidUseCase {
    override fun invoke(): Boolean {
        val customer = customerRepository.peekCustomer()
        // A missing customer gives true.
        return if (customer?.dateOfBirth != null && customer.firstName!!.length > 1 && customer.lastName!!.length > 1) {
            false
        } else true
    }
}
