package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.customer.CustomerDetailsNotFound
import com.vallario.domain.repositories.CustomerRepository

class AddAddressUseCaseDefault(
  private val customerRepository: CustomerRepository
) : AddAddressUseCase {

  /**
   * Mutates both the passed address and the customer's address list before saving. Every existing
   * address loses its primary flag, and the new address becomes the primary one.
   */
  override suspend fun invoke(address: Address): Result<Customer> {
    // peek at local customer
    val customer = customerRepository.peekCustomer()
      ?: return Result.Error(CustomerDetailsNotFound())
    // get customer repository
    val repository = customerRepository
    // clear the primary flag on the existing addresses, if any
    customer.addresses
      ?.let { addresses ->
        addresses.forEach { it.primaryAddress = false }
        // set address first and last names from customer
        address.firstName = customer.firstName
        address.lastName = customer.lastName
        // the new address replaces the old primary one
        address.primaryAddress = true
        // add the updated address
        addresses.add(address)
        // save addresses, and return updated customer
        return repository.updateAddresses(addresses)
      } ?: run {
      // A null address list is not replaced with a new one, so no address is added.
      return Result.Error(CustomerDetailsNotFound())
    }
  }

}
