/*
 * Makes one saved address both the primary and primary billing address of the peeked customer,
 * then saves the whole list through updateAddresses.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.customer.CustomerDetailsNotFound
import com.vallario.domain.repositories.CustomerRepository

class SetAddressAsPrimaryUseCaseDefault(
    private val customerRepository: CustomerRepository
) : SetAddressAsPrimaryUseCase {
    override suspend fun invoke(
        address: Address
    ): Result<Customer> {
        // A missing customer or address list returns CustomerDetailsNotFound without calling the
        // repository further.
        val savedCustomer = customerRepository.peekCustomer()
            ?: return Result.Error(CustomerDetailsNotFound())
        val addresses = savedCustomer.addresses
            ?: return Result.Error(CustomerDetailsNotFound())
        // Matching is by ID only; if nothing matches, flags stay as they were but updateAddresses
        // is still called.
        if (addresses.any { it.ID == address.ID }) {
            for (addr in addresses) {
                addr.primaryAddress = addr.ID == address.ID
                addr.primaryBillingAddress = addr.ID == address.ID
            }
        }
        return customerRepository.updateAddresses(addresses)
    }
}
