package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer

/**
 * Add an address to the customer addresses. The added address replaces the old primary address.
 */
interface AddAddressUseCase {

  /**
   * In the default, the address's names are overwritten with the customer's.
   */
  suspend operator fun invoke(address: Address): Result<Customer>

}
