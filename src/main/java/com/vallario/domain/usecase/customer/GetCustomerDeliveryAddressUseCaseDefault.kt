/*
 * Reads the delivery address from CustomerRepository.getDeliveryAddress without suspending and
 * returns it unchanged, so a null from the repository reaches the caller.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Address
import com.vallario.domain.repositories.CustomerRepository

class GetCustomerDeliveryAddressUseCaseDefault(
    private val customerRepository: CustomerRepository
) : GetCustomerDeliveryAddressUseCase {

    override fun invoke(): Address? {
        return customerRepository.getDeliveryAddress()
    }
}
