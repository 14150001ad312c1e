package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.customer.CustomerDetailsNotFound
import com.vallario.domain.repositories.CustomerRepository

/**
 * Default implementation of the [DeleteAddressUseCase] interface.
 *
 * @param customerRepository the [CustomerRepository] used for retrieving and updating customer data.
 */
class DeleteAddressUseCaseDefault(
    private val customerRepository: CustomerRepository
) : DeleteAddressUseCase {

    /**
     * Invokes the [DeleteAddressUseCase] to delete an [Address] from the [Customer].
     *
     * @param address The [Address] to be deleted.
     * @return A [Result] object containing the updated [Customer] instance or an error.
     */
    override suspend operator fun invoke(address: Address): Result<Customer> {

        // Get the user
        val customer = customerRepository.peekCustomer()
            ?: return Result.Error(throwable = CustomerDetailsNotFound())

        // check they have addresses
        val customerAddresses = customer.addresses
            ?: return Result.Error(throwable = CustomerDetailsNotFound())

        // get updated list
        val newAddressList = customerAddresses
            .filter { it.ID != address.ID }.toMutableList()

        // Matching is by ID only, so an address not in the list leaves it unchanged. An empty list
        // skips the flag moves and is still sent, removing every address.
        if(newAddressList.isNotEmpty()) {
            // move primary flags where needed
            if (address.isPrimaryAddress && address.isPrimaryBillingAddress) {
                // first in list must be primary
                newAddressList[0].isPrimaryAddress = true
                // filter copies the list, not its elements, so these flag changes also apply to
                // the Address objects still held by the peeked customer.
                newAddressList[0].isPrimaryBillingAddress = true
            } else if (address.isPrimaryAddress) {
                // need a new primary address
                newAddressList.firstOrNull { it.isPrimaryBillingAddress }?.isPrimaryAddress = true
            } else if (address.isPrimaryBillingAddress) {
                // need a new primary billing address
                newAddressList.firstOrNull { it.isPrimaryAddress }?.isPrimaryBillingAddress = true
            }
        }

        // A null repository response is reported as CustomerDetailsNotFound, the same error as a
        // missing customer or address list.
        return customerRepository.updateAddresses(addressesList = newAddressList)
            ?: Result.Error(throwable = CustomerDetailsNotFound())

    }
}
