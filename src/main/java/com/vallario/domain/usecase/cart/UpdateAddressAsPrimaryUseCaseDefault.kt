/*
 * Marks an address on the cached customer as both primary and primary billing, changing it in
 * place.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.customer.Address
import com.vallario.domain.repositories.CustomerRepository

class UpdateAddressAsPrimaryUseCaseDefault(
    private val customerRepository: CustomerRepository
): UpdateAddressAsPrimaryUseCase {
    override operator fun invoke(address: Address) {
        customerRepository.peekCustomer()?.addresses?.let {
            // The lookup uses equality and flags the stored list element, not the argument;
            // nothing happens when no customer or address list is cached.
            it[it.indexOf(address)].let {
                it.primaryBillingAddress = true
                it.primaryAddress = true
            }
        }

    }
}
