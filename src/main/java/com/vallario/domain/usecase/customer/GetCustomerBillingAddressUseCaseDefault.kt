/*
 * Reads the billing address from CustomerRepository.getBillingAddress without suspending and
 * returns it as is, including null, adding no logic of its own.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Address
import com.vallario.domain.repositories.CustomerRepository

class GetCustomerBillingAddressUseCaseDefault(
    private val customerRepository: CustomerRepository
) : GetCustomerBillingAddressUseCase {

    override fun invoke(): Address? {
        return customerRepository.getBillingAddress()
    }
}
