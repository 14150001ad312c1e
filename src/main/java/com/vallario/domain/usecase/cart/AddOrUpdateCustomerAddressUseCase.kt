/*
 * Contract for saving a customer address and marking it primary for billing or shipping.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address

interface AddOrUpdateCustomerAddressUseCase {
    suspend operator fun invoke(address: Address, isItBillingAddress: Boolean): Result<Address>
}
